/*
 * Runnable, posted to a handler, that performs one action chosen by kind. Kind 0 switches a
 * ProximityListener's torch, kind 1 rearms a TimedReceiver's timeout, kind 2 shows the soft
 * keyboard for a View, and any other kind switches a CameraSession's torch. run casts target
 * without checks, so target's type must match kind.
 */
package ui.sensor;

import androidx.core.content.ContextCompat;
import camera.CameraSession;
import receiver.TaskReceiver;
import viewutil.InsetsController;
import viewutil.ViewSupport;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Means torch on or off, delay on or off, or keyboard show, depending on kind.
     */
    public final boolean enabled;

    public ActionRunnable(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Keyboard form: kind 2 with enabled false, so run skips the insets controller and calls
     * showSoftInput directly.
     */
    public ActionRunnable(View view) {
        this.kind = 2;
        this.target = view;
        this.enabled = false;
    }

    @Override
    public final void run() {
        // kind selects the type of target and the action taken on it
        switch (kind) {
            case 0:
                ((ProximityListener) target).callback.setTorch(enabled);
                return;
            case 1: {
                // The TaskReceiver's own target must be a TimedReceiver.
                TimedReceiver tr = (TimedReceiver) ((TaskReceiver) target).target;
                tr.delayed = enabled;
                // Acts only while registered. Pending callbacks are cleared first, so at most one
                // timeout is queued; it is reposted for 300000 ms (five minutes) when delayed is
                // true. With delayed false, nothing stays queued.
                if (tr.registered) {
                    tr.handler.removeCallbacksAndMessages(null);
                    if (tr.delayed) {
                        tr.handler.postDelayed(tr.timeoutTask, 300000L);
                    }
                }
                return;
            }
            case 2: {
                boolean show = enabled;
                View view = (View) target;
                // When enabled is false, or no insets controller exists, this falls back to
                // InputMethodManager.showSoftInput with flag 1 (SHOW_IMPLICIT).
                if (show) {
                    InsetsController controller = ViewSupport.getInsetsController(view);
                    if (controller != null) {
                        controller.impl.showKeyboard();
                        return;
                    }
                }
                ((InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class))
                        .showSoftInput(view, 1);
                return;
            }
            // Any kind other than 0, 1 and 2 lands here, so target must be a CameraSession.
            default:
                ((CameraSession) target).torch.setTorch(enabled);
        }
    }
}
