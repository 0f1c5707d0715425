// Stand-in for WorkManager's ConstraintTrackingWorker log tag; androidx.work is not served.
package workerlog;

public final class WorkerTags {
    public static final String TAG = "ConstraintTrkngWrkr";
}
