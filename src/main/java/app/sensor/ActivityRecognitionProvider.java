/*
 * Stores activity recognition settings and counters as public fields. reportStatus logs the status
 * field together with the movement value, then passes the given status and movement to
 * onStatusChanged on the RiemannSoftArService instance.
 */
package app.sensor;

import app.adapter.TaggedAdapter;
import applog.AppLogger;

import com.huawei.location.activity.RiemannSoftArService;

import java.util.List;

/**
 * Holds activity recognition state and forwards status changes to {@link RiemannSoftArService}.
 */
public final class ActivityRecognitionProvider {
    public TaggedAdapter callback;
    public List records;
    public int lastStatus;
    public int status;
    public int maxRecords;
    public int recordLimit;
    public int reportInterval;
    public int sampleInterval;
    public int sampleCount;


    public final void reportStatus(int status, int movement) {
        AppLogger.debug("ATProvider", "report ！  statu is : " + this.status + " inOrOut is : " + movement);
        RiemannSoftArService.getInstance().onStatusChanged(status, movement);
    }
}
