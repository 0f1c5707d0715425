package android.support.v4.media.session;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import app.actions.ActionListener;

/**
 * The app's own binding adapters for texts with markup and links, which the minifier moved into
 * this package (written in Java, beside the library's classes of that package).
 */
public final class a_2 {

    private a_2() {
    }

    /** Shows the text with its HTML markup (bold, links) applied; null clears the view. */
    public static void j(TextView view, String html) {
        view.setText(html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Shows the HTML text and makes its links call the listener: each link of the markup, or the whole
     * text when it has none. A link colour (when given) and underline (when true) style the links.
     */
    public static void l(TextView view, CharSequence html, final ActionListener listener, final Integer linkColor,
                         final Boolean underline) {
        if (html == null) {
            view.setText(null);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(HtmlCompat.fromHtml(html.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onAction();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                if (linkColor != null) {
                    paint.setColor(linkColor);
                }
                paint.setUnderlineText(Boolean.TRUE.equals(underline));
            }
        };
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        if (links.length == 0) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (URLSpan link : links) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            text.removeSpan(link);
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
