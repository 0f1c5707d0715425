/*
 * Callback that settles its task on the location response, passing the response's field a as
 * status and Boolean.TRUE as result to StatusHelper.completeTask.
 */
package app.adapter;

import com.google.android.gms.internal.location.zzl;

import tasks.TaskCompletionSource;

import util.StatusHelper;

public final class FusedLocationStatusCallback extends FusedLocationProviderCallbackBase {

    public final TaskCompletionSource taskSource;

    public FusedLocationStatusCallback(TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void onLocationResponse(zzl response) {
        StatusHelper.completeTask(response.a, Boolean.TRUE, this.taskSource);
    }

    /**
     * Completion is ignored; only the response reaches the task.
     */
    @Override
    public final void onCompleted() {
    }
}
