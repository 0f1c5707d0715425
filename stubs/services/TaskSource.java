// Stand-in for a minified library callable whose value completes a task (app.background.TaskRunnable).
package services;

public interface TaskSource {
    Object compute() throws Exception;
}
