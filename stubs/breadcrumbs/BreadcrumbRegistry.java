// Stand-in for Crashlytics' breadcrumb source (registers the breadcrumb receiver); Crashlytics is not served.
package breadcrumbs;

import crash.BreadcrumbRecorder;

public interface BreadcrumbRegistry {
    void setAnalyticsReceiver(BreadcrumbRecorder receiver);
}
