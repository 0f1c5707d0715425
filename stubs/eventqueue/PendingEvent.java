// Stand-in for a minified library pair of event parts waiting to be sent (app.background.TaskRunnable).
package eventqueue;

public class PendingEvent {
    public Object first;
    public Object second;
}
