package android.support.v4.media.session;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.actions.ActionListener;

/**
 * The app's text binding adapters, which the minifier moved into this package: HTML text, and text
 * links (a part of a view's text that runs an action when tapped).
 */
public final class a_2 {
    private a_2() {
    }

    /** Text given as HTML; null clears it. */
    public static void h(TextView view, String html) {
        view.setText(html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /** Makes the view's links tappable. */
    public static void i(TextView view) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Text link in the link colour (if given), underlined unless underline is false. */
    public static void l(TextView view, String link, ActionListener listener, Integer color, Boolean underline) {
        link(view, link, listener, color, underline);
    }

    /** A second text link in the same view, in the text colour. */
    public static void m(TextView view, String link, ActionListener listener, Boolean underline) {
        link(view, link, listener, null, underline);
    }

    /** Spans the first occurrence of link in the view's text (or the whole text) with a tap action. */
    private static void link(TextView view, String link, final ActionListener listener, final Integer color, final Boolean underline) {
        CharSequence text = view.getText();
        if (link == null || text == null) return;
        SpannableString spannable = new SpannableString(text);
        int start = text.toString().indexOf(link);
        int end = start < 0 ? text.length() : start + link.length();
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) listener.onAction();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                if (color != null) paint.setColor(color);
                paint.setUnderlineText(!Boolean.FALSE.equals(underline));
            }
        }, Math.max(start, 0), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
