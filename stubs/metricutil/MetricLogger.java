// Stand-in for Firebase Performance's metric logging helper (firebase-perf is not served): nothing is
// sent, since no Firebase Performance backend runs here.
package metricutil;

import metrics.MetricBuilder;

public final class MetricLogger {
    public static void log(MetricBuilder builder) {
    }
}
