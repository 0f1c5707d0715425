// Stand-in for Firebase concurrent's delegating scheduled future (its completer).
package executors;

public class TaskHandle {
    public Object result;
}
