// Stand-in for WorkManager's WorkerWrapper (its result future); androidx.work is not served.
package workexec;

import androidx.work.impl.utils.futures.b_2;

public class WorkerRunner {
    public b_2<Object> resultFuture;
}
