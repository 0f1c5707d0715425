// Stand-in for the barcode scanner's power-state receiver (merged into the app under this name): the
// kind it was made for and its owner (a ui.sensor.TimedReceiver for kind 6).
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TaskReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public TaskReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
