// Stand-in for a minified library event sender (app.background.TaskRunnable).
package eventqueue;

public interface EventSender {
    void send(Object first, Object second);
}
