// Stand-in for WorkManager's SettableFuture (minified b_2; its value field a); androidx.work is not
// served.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;
import futurestate.CancelledMarker;

public class b_2<V> {
    public volatile Object a;

    /** set(value) */
    public boolean j(V value) {
        a = value;
        return true;
    }

    /** setFuture(future) */
    public boolean l(ListenableFuture<? extends V> future) {
        a = future;
        return true;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        a = new CancelledMarker();
        return true;
    }
}
