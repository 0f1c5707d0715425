/*
 * Immutable pair joining a ListenerCallback with a Google Play services TaskCompletionSource, both
 * set once by the constructor.
 */
package app.adapter;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerTaskPair {

    public final TaskCompletionSource taskSource;
    public final ListenerCallback callback;

    public ListenerTaskPair(ListenerCallback callback, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
        this.callback = callback;
    }
}
