// Stand-in for WorkManager's ListenableWorker.Result.Retry; androidx.work is not served.
package workresult;

public final class RetryOutcome {
}
