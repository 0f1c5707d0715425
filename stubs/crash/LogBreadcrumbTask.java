// Stand-in for Crashlytics' task that writes a breadcrumb to the log file; Crashlytics is not served.
package crash;

public class LogBreadcrumbTask implements Runnable {
    public final BreadcrumbRecorder.Controller controller;
    public final long timestamp;
    public final String message;

    public LogBreadcrumbTask(BreadcrumbRecorder.Controller controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
    }
}
