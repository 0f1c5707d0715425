/*
 * Client-side proxy for the fused-location callback contract; it only passes its binder,
 * descriptor and mode to BaseProxy.
 */
package app.adapter;

import android.os.IBinder;

import ipc.BaseProxy;

public final class FusedLocationProviderProxy extends BaseProxy implements FusedLocationProviderCallback {
    public FusedLocationProviderProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
