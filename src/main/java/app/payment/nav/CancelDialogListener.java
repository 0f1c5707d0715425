/*
 * Dialog button handler that cancels the dialog it is attached to.
 */
package app.payment.nav;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final int variant;

    public CancelDialogListener(int variant) {
        this.variant = variant;
    }

    public final void onClick(DialogInterface it, int pos) {
        // Every variant, including unknown ones, calls cancel, so the stored number has no effect
        // on the outcome and the clicked position is ignored.
        switch (this.variant) {
            case 0:
                it.cancel();
                return;
            case 1:
                it.cancel();
                return;
            case 2:
                it.cancel();
                return;
            case 3:
                it.cancel();
                return;
            default:
                it.cancel();
                return;
        }
    }
}
