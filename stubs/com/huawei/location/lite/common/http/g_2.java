// Stand-in for the HMS location kit's HTTP service interface (IHttpService, minified name; HMS is not
// served).
package com.huawei.location.lite.common.http;

import android.os.IInterface;

public interface g_2 extends IInterface {
}
