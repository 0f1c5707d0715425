/*
 * Callback contract with two events: a location response carrying a zzl, and completion.
 */
package app.adapter;

import android.os.IInterface;

import com.google.android.gms.internal.location.zzl;

public interface FusedLocationProviderCallback extends IInterface {
    void onLocationResponse(zzl response);

    void onCompleted();
}
