// Stand-in for WorkManager's ConstraintTrackingWorker (minified fields f lock, g retry flag, h future);
// androidx.work is not served.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.b_2;

public class ConstraintTrackingWorker {
    public final Object f = new Object();
    public volatile boolean g;
    public b_2<Object> h;
}
