// Stand-in for HMS Core's HMSLog (HMS is not served): writes to the Android log.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
