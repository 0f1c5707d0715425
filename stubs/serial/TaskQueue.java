// Stand-in for a minified serial executor that runs its next queued task (app.background.TaskRunnable).
package serial;

public interface TaskQueue {
    void scheduleNext();
}
