// Stand-in for Crashlytics' breadcrumb handler: its reporter (start time and controller); Crashlytics is not served.
package crash;

public class BreadcrumbRecorder {
    public Reporter reporter;

    /** Stands in for the Crashlytics core: its start time and its controller. */
    public static class Reporter {
        public long startTime;
        public Controller controller;
    }

    /** Stands in for the Crashlytics controller and its background worker e_2. */
    public static class Controller {
        public Worker e_2;
    }

    /** Stands in for the Crashlytics background worker; A(task) runs the task. */
    public static class Worker {
        public void A(Runnable task) {
            task.run();
        }
    }
}
