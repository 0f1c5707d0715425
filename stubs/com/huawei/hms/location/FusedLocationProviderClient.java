// Stand-in for Huawei's fused location client (no HMS library is served). This machine has no HMS
// core, so every update request fails at once and callers fall back to their other providers.
package com.huawei.hms.location;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Tasks.forException(new IllegalStateException("HMS location is not available"));
    }
}
