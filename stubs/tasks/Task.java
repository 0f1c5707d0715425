// Stand-in for Play services' Task under the name the app's task listeners use: completes once with a
// result, an exception or a cancellation.
package tasks;

public class Task {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized void cancel() {
        if (!complete) {
            complete = true;
            canceled = true;
        }
    }

    public synchronized void finish(Object result, Exception exception) {
        if (!complete) {
            complete = true;
            this.result = result;
            this.exception = exception;
        }
    }
}
