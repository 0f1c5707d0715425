// Stand-in for WorkManager's WorkForegroundRunnable (its future and worker); androidx.work is not
// served.
package foreground;

import androidx.work.impl.utils.futures.b_2;
import com.google.common.util.concurrent.ListenableFuture;

public class ForegroundTask {
    public b_2<Object> future;
    public Worker worker;

    /** Stands in for the worker whose foreground info is asked for (a()). */
    public interface Worker {
        ListenableFuture<Object> a();
    }
}
