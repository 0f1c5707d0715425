// Stand-in for the proxy of the HMS location kit's HTTP service (minified name; a = the remote binder).
package com.huawei.location.lite.common.http;

import android.os.IBinder;

public class f_2 implements g_2 {
    public IBinder a;

    @Override
    public IBinder asBinder() {
        return a;
    }
}
