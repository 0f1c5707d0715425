/*
 * Mirrors another task's failure or cancellation onto a task source: cancellation cancels the
 * source's task, and a failed completion sets the source's exception. Success is ignored, so no
 * result is copied.
 */
package app.adapter;

import j$.util.Objects;

import tasks.OnCanceledListener;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class TaskCompletionListener implements OnCanceledListener, OnCompleteListener {
    public final TaskCompletionSource taskSource;

    public TaskCompletionListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void onCanceled() {
        this.taskSource.task.cancel();
    }

    @Override
    public void onComplete(Task task) {
        if(!task.isSuccessful()) {
            Exception exception = task.getException();
            // A failed task without an exception throws NullPointerException here instead of
            // setting null.
            Objects.requireNonNull(exception);
            this.taskSource.setException(exception);
        }
    }
}
