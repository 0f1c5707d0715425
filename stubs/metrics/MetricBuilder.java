// Stand-in for Firebase Performance's network request metric builder (firebase-perf is not served):
// holds the request's end time in microseconds.
package metrics;

public class MetricBuilder {
    public long endTime;

    public MetricBuilder setEndTime(long micros) {
        endTime = micros;
        return this;
    }
}
