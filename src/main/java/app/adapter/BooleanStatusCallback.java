/*
 * Binder callback that turns a status reply into task completion: a transaction with code 1 reads
 * a Status parcelable, finishes reading the parcel, and hands the status, the Boolean fixed at
 * construction and the task source to StatusHelper.completeTask. Any other code returns false and
 * leaves the task untouched.
 */
package app.adapter;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.location.http.BinderStub;

import ipc.ParcelCodec;

import tasks.TaskCompletionSource;

import util.StatusHelper;

public final class BooleanStatusCallback extends BinderStub {
    public final TaskCompletionSource taskSource;
    public final Object result;

    public BooleanStatusCallback(Boolean result, TaskCompletionSource taskSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 1);
        this.taskSource = taskSource;
        this.result = result;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if(code == 1) {
            Status status = (Status)ParcelCodec.readParcelable(data, Status.CREATOR);
            ParcelCodec.finishReading(data);
            StatusHelper.completeTask(status, this.result, this.taskSource);
            return true;
        }
        return false;
    }
}
