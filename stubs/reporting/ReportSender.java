// Stand-in for Crashlytics' report queue (its data transport); Crashlytics is not served.
package reporting;

import com.google.android.datatransport.Transport;

public class ReportSender {
    public Transport<?> transport;
}
