// Stand-in for a minified callback that holds its outer object (app.background.TaskRunnable).
package wrappers;

public class CallbackWrapper {
    public Object target;
}
