// Stand-in for Huawei's location kit entry point (com.huawei.hms.location.LocationServices; no HMS
// library is served): hands out the fused client below, which gives no location.
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
