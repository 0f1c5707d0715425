/*
 * Keeps a set of pending items whose dispatch must run on the main thread, checked against the
 * thread cached in Threads.mainThread.
 */
package app.viewmodel;

import android.os.Looper;

import app.util.Threads;

import com.huawei.hms.locationSdk.A_2;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadCallbackSet {

    public final HashSet pendingItems = new HashSet();

    public final void dispatchPending() {
        // The main Looper's thread is looked up once and cached in the shared static for later
        // calls.
        if (Threads.mainThread == null) {
            Threads.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != Threads.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.pendingItems.iterator();
        if (it.hasNext()) {
            A_2.t(it.next());
            throw null;
        }
    }
}
