/*
 * Couples a broadcast receiver with a handler-driven timeout. ActionRunnable kind 1 reaches this
 * object through the receiver's target, sets delayed and, while registered, reposts timeoutTask.
 * stop cancels every pending handler callback and unregisters the receiver if it is registered.
 */
package ui.sensor;

import receiver.TaskReceiver;
import task.TimeoutTask;

import android.content.Context;
import android.os.Handler;

public final class TimedReceiver {
    public boolean delayed;
    public final Context context;
    public final TaskReceiver receiver;
    public final Handler handler;
    public final Runnable timeoutTask;
    public boolean registered;

    public TimedReceiver(Context context, TimeoutTask timeoutTask) {
        this.registered = false;
        this.context = context;
        this.timeoutTask = timeoutTask;
        this.receiver = new TaskReceiver(6, this);
        // The no-argument Handler binds to the constructing thread's Looper. This object must
        // therefore be built on a thread that has one, and the timeout runs on that thread.
        this.handler = new Handler();
    }

    public final void stop() {
        this.handler.removeCallbacksAndMessages(null);
        // Unregistering only when registered avoids the IllegalArgumentException that
        // unregisterReceiver throws for a receiver that is not registered.
        if (this.registered) {
            TaskReceiver rcv = this.receiver;
            this.context.unregisterReceiver(rcv);
            this.registered = false;
        }
    }
}
