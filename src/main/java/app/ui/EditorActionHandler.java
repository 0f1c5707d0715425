/*
 * Handles keyboard editor actions in one of two modes. When kind is 0 it clicks a Button target,
 * and any other kind runs a Runnable target. Both modes fire on Done, or on an unspecified action
 * that arrives with a key-down event.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean accept = false;
        switch (kind) {
            case 0:
                // Here actionId 6 is IME_ACTION_DONE and 0 is IME_ACTION_UNSPECIFIED. Event action
                // 0 is ACTION_DOWN, so the key-up of the same press is ignored.
                if (actionId == 6 || (actionId == 0 && event != null && event.getAction() == 0)) {
                    Button btn = (Button) target;
                    if (btn.isEnabled()) {
                        btn.callOnClick();
                    }
                    // The event counts as consumed even when the button is disabled and no click
                    // happens.
                    accept = true;
                }
                return accept;
            default:
                if (actionId == 6 || (actionId == 0 && event != null && event.getAction() == 0)) {
                    Runnable action = (Runnable) target;
                    // A null Runnable leaves the event unconsumed, so false is returned.
                    if (action != null) {
                        action.run();
                        return true;
                    }
                }
                return false;
        }
    }
}
