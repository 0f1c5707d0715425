// Stand-in for the HMS location kit's ReportBuilder (HMS is not served): one report's fields and its
// call and cost times, filled by app.dispatch.TaggedHandler.reportError/reportResult.
package com.huawei.location.lite.common.report;

import java.util.LinkedHashMap;

public class ReportBuilder {
    private final LinkedHashMap<String, String> fields = new LinkedHashMap<>();
    private long callTime = System.currentTimeMillis();

    public ReportBuilder setErrorCode(String errorCode) {
        fields.put("errorCode", errorCode);
        return this;
    }

    public ReportBuilder setResult(String result) {
        fields.put("result", result);
        return this;
    }

    /** Records the time since the call time as the cost. */
    public ReportBuilder setCostTime() {
        fields.put("costTime", String.valueOf(System.currentTimeMillis() - callTime));
        return this;
    }

    /** Starts a new call time. */
    public ReportBuilder setCallTime() {
        callTime = System.currentTimeMillis();
        fields.put("callTime", String.valueOf(callTime));
        return this;
    }

    public LinkedHashMap<String, String> getFields() { return fields; }
}
