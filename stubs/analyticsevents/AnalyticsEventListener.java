// Stand-in for Crashlytics' analytics event receiver (events turned into breadcrumbs); Crashlytics is not served.
package analyticsevents;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void recordBreadcrumb(Bundle bundle, String name);
}
