// Stand-in for a minified task completion source, set with a result or an error
// (app.background.TaskRunnable).
package tasks;

public class ResultSource {
    public Object result;
    public Exception error;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setError(Exception error) {
        this.error = error;
    }
}
