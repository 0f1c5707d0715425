// Stand-in for AppCompat/Material dialog internals that the minifier merged into the app's click
// dispatcher (ClickDispatcher kind 0, a tap outside the sheet): the dialog's cancelable flag and its
// cached windowCloseOnTouchOutside. The real dialogs handle outside taps themselves.
package sheet;

import android.app.Dialog;
import android.content.Context;

public class OutsideTouchDialog extends Dialog {
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean cancelOnTouchOutsideInitialized;

    public OutsideTouchDialog(Context context) {
        super(context);
    }
}
