/*
 * Bridges fused-location callbacks to a task and a location callback: a location response
 * completes the task source through StatusHelper with the response's field a as status and a null
 * result, while the completion event calls notifyListeners on the wrapped callback.
 */
package app.adapter;

import com.google.android.gms.internal.location.zzl;

import location.LocationCallback;

import tasks.TaskCompletionSource;

import util.StatusHelper;

public final class FusedLocationCallbackAdapter extends FusedLocationProviderCallbackBase {

    public final TaskCompletionSource taskSource;
    public final LocationCallback callback;

    public FusedLocationCallbackAdapter(TaskCompletionSource taskSource, LocationCallbackStub callbackStub) {
        super();
        this.taskSource = taskSource;
        this.callback = callbackStub;
    }

    @Override
    public final void onLocationResponse(zzl response) {
        StatusHelper.completeTask(response.a, null, this.taskSource);
    }

    @Override
    public final void onCompleted() {
        this.callback.notifyListeners();
    }
}
