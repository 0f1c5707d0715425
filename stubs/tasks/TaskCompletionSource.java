// Stand-in for Play services' TaskCompletionSource under the name the app's binder callbacks use: the
// task it completes.
package tasks;

public class TaskCompletionSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
