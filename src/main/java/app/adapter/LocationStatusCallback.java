/*
 * Completes a task with a location reply: code 1 reads a Status and then a Location from the
 * parcel, finishes reading, and passes both with the task source to StatusHelper.completeTask;
 * other codes return false.
 */
package app.adapter;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.location.http.BinderStub;

import tasks.TaskCompletionSource;

import util.StatusHelper;

public final class LocationStatusCallback extends BinderStub {
    public final TaskCompletionSource taskSource;

    public LocationStatusCallback(TaskCompletionSource taskSource) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 4);
        this.taskSource = taskSource;
    }

    @Override
    public final boolean handleTransaction(Parcel parcel, int code) {
        if(code == 1) {
            // Parcel fields are read in sequence, so Status must come before Location to match the
            // order the sender wrote them.
            Status status = (Status)ResourceStatusMapper.readParcelable(parcel, Status.CREATOR);
            Location location = (Location)ResourceStatusMapper.readParcelable(parcel, Location.CREATOR);
            ResourceStatusMapper.finishReading(parcel);
            StatusHelper.completeTask(status, location, this.taskSource);
            return true;
        }
        return false;
    }
}
