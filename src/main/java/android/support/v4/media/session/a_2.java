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

    /**
     * Makes linkText, within the text the view shows, a link that runs action when tapped (the
     * whole text becomes the link when it does not contain linkText); a non-null colour colours
     * the link and a FALSE underline leaves it plain.
     */
    public static void l(TextView view, String linkText, final app.ui.Action action, Integer color, Boolean underline) {
        if (linkText == null) {
            return;
        }
        CharSequence current = view.getText();
        String text = current != null && current.toString().contains(linkText) ? current.toString() : linkText;
        int start = text.indexOf(linkText);
        final Integer linkColor = color;
        final boolean underlined = !Boolean.FALSE.equals(underline);
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        spannable.setSpan(new android.text.style.ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                if (action != null) {
                    action.onClick();
                }
            }

            @Override
            public void updateDrawState(android.text.TextPaint paint) {
                super.updateDrawState(paint);
                if (linkColor != null) {
                    paint.setColor(linkColor);
                }
                paint.setUnderlineText(underlined);
            }
        }, start, start + linkText.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** Shows the text with its HTML markup (bold, links) applied; null clears the view. */
    public static void j(TextView view, String html) {
        view.setText(html == null ? null : androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Adds one more link to the text the view already shows (after l), keeping the spans already
     * on it; linkText not found in the text leaves the view as it is. A FALSE underline leaves the
     * link plain.
     */
    public static void m(TextView view, String linkText, final app.ui.Action action, Boolean underline) {
        CharSequence current = view.getText();
        int start = current == null || linkText == null ? -1 : current.toString().indexOf(linkText);
        if (start < 0) {
            return;
        }
        final boolean underlined = !Boolean.FALSE.equals(underline);
        android.text.SpannableString spannable = new android.text.SpannableString(current);
        spannable.setSpan(new android.text.style.ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                if (action != null) {
                    action.onClick();
                }
            }

            @Override
            public void updateDrawState(android.text.TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(underlined);
            }
        }, start, start + linkText.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** Makes the view's links tappable. */
    public static void i(TextView view) {
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
