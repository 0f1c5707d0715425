/*
 * Decodes binder transactions into the callback methods that subclasses implement: code 1 reads a
 * zzl parcelable, finishes the parcel and calls onLocationResponse; code 2 reads nothing and calls
 * onCompleted; every other code returns false.
 */
package app.adapter;

import android.os.Parcel;

import com.google.android.gms.internal.location.zzl;

import app.location.http.BinderStub;

public abstract class FusedLocationProviderCallbackBase extends BinderStub implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackBase() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 4);
    }

    @Override
    public final boolean handleTransaction(Parcel parcel, int code) {
        if(code == 1) {
            zzl response = (zzl)ResourceStatusMapper.readParcelable(parcel, zzl.CREATOR);
            ResourceStatusMapper.finishReading(parcel);
            this.onLocationResponse(response);
            return true;
        }
        if(code != 2) {
            return false;
        }
        this.onCompleted();
        return true;
    }
}
