// Stand-in for the HMS location kit's report manager under its minified name (HMS is not served):
// c() is the instance; e/f take a finished ReportBuilder, d an event's type, name and fields. Reports
// go nowhere here: they are written to the debug log.
package com.huawei.location.lite.common.report;

import android.util.Log;
import java.util.Map;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 c() { return INSTANCE; }

    public void d(int type, String eventName, Map<String, String> fields) {
        Log.d("ReportManager", "event " + type + " " + eventName + " " + fields);
    }

    public void e(ReportBuilder builder) {
        Log.d("ReportManager", "report " + builder.getFields());
    }

    public void f(ReportBuilder builder) {
        Log.d("ReportManager", "report end " + builder.getFields());
    }
}
