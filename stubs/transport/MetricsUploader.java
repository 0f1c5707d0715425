// Stand-in for datatransport's Uploader, whose client health metrics store the served library keeps private.
package transport;

public class MetricsUploader {
    public final Object clientHealthMetricsStore;

    public MetricsUploader(Object clientHealthMetricsStore) {
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
