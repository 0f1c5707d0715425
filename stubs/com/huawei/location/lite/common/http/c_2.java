// Stand-in for the HMS location kit's HTTP service manager (minified name; HMS is not served): the bound
// service (a) and whether it is bound (b).
package com.huawei.location.lite.common.http;

public class c_2 {
    public g_2 a;
    public boolean bound;

    public void b(boolean bound) {
        this.bound = bound;
    }
}
