// Stand-in for the HMS location kit's HTTP constants holder (minified name; HMS is not served).
package com.huawei.location.lite.common.http;

public final class e {
    public static int b;

    private e() {
    }
}
