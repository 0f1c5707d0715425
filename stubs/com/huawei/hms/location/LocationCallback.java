// Stand-in for Huawei's location callback (no HMS library is served): callers override it.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
