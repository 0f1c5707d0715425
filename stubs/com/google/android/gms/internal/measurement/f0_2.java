// Stand-in for Play services measurement's deferred listener registration task (internal in the served library).
package com.google.android.gms.internal.measurement;

public class f0_2 implements Runnable {
    public final e0_2 sdk;
    public final c0_2 wrapper;
    public final int kind;

    public f0_2(e0_2 sdk, c0_2 wrapper, int kind) {
        this.sdk = sdk;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(wrapper);
            } catch (android.os.RemoteException ignored) {
            }
        }
    }
}
