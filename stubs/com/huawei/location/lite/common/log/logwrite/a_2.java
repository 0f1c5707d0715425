// Stand-in for an HMS location kit log-writer class under its minified name (see
// app.logwrite.LogWriteManager): f tells whether file logging is on, which it never is here.
package com.huawei.location.lite.common.log.logwrite;

import java.util.Map;

public class a_2 {
    public static boolean f;
    public Map<String, Object> a;
    public Object e;
}
