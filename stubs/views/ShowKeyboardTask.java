// Stand-in for the Material/androidx task that shows the soft keyboard for a focused view.
package views;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardTask implements Runnable {
    private final View view;
    private final int flags;

    public ShowKeyboardTask(View view, int flags) {
        this.view = view;
        this.flags = flags;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, flags);
        }
    }
}
