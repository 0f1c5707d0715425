// Stand-in for AppCompat's AlertController (its button handler was merged into the app's click
// dispatcher, ClickDispatcher kind 1): the three buttons, their messages, the handler and dialog.
// The real AlertDialog runs its own controller.
package compat;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class AlertDialogController {
    public Button positiveButton;
    public Message positiveMessage;
    public Button negativeButton;
    public Message negativeMessage;
    public Button neutralButton;
    public Message neutralMessage;
    public Handler handler;
    public DialogInterface dialog;
}
