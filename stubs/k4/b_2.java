// Stand-in for Crashlytics' settings (minified name; Crashlytics is not served): when they expire, the
// session settings, the feature flags and the on-demand upload rate, backoff base and step.
package k4;

import app.lzma.CrashReportFilter;

public class b_2 {
    public final long expiresAtMillis;
    public final CrashReportFilter sessionData;
    public final a_2 featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepSeconds;

    public b_2(long expiresAtMillis, CrashReportFilter sessionData, a_2 featureFlags, double onDemandUploadRatePerMinute,
            double onDemandBackoffBase, int onDemandBackoffStepSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepSeconds = onDemandBackoffStepSeconds;
    }
}
