package android.support.v4.media.session;

import android.widget.TextView;

import app.util3.SpannableUtilsKtKt;

/**
 * The app's binding adapter that shows a text view's text with one part of it in bold.
 */
public final class a_2 {
    private a_2() {}

    /** Bolds boldPart within the text the view already shows; nothing happens when either is missing. */
    public static void h(TextView view, String boldPart) {
        CharSequence text = view.getText();
        if (text == null || boldPart == null) {
            return;
        }
        view.setText(SpannableUtilsKtKt.boldSubstring(text.toString(), boldPart));
    }
}
