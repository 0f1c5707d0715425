package kotlin.collections;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The app's own binding adapters, which the minifier moved into this package (written in Java, as
 * Kotlin sources may not use the kotlin package). Each is called from the binding classes'
 * executeBindings under its one-letter name.
 */
public final class d_2 {

    private d_2() {
    }

    /** Submits from the keyboard: the Done action on the field clicks the (enabled) button. */
    public static void a(TextView field, final View button) {
        field.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && button.isEnabled()) {
                button.performClick();
                return true;
            }
            return false;
        });
    }

    /** Chip check listener. */
    public static void c(CompoundButton chip, CompoundButton.OnCheckedChangeListener listener) {
        chip.setOnCheckedChangeListener(listener);
    }

    /** Loads the image at the url (a category icon) into the view; a null url clears it. */
    public static void e(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** Error text of an input layout; null clears it. */
    public static void l(TextInputLayout layout, CharSequence error) {
        layout.setError(error);
    }

    /** Error state of an input layout; null counts as false. */
    public static void m(TextInputLayout layout, Boolean hasError) {
        layout.setErrorEnabled(Boolean.TRUE.equals(hasError));
    }

    /** Drawable at the end of a text view. */
    public static void n(TextView view, Drawable drawable) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    /** Drawable at the start of a text view. */
    public static void o(TextView view, Drawable drawable) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    /** Text colour. */
    public static void q(TextView view, int color) {
        view.setTextColor(color);
    }

    /** Refresh indicator of a swipe-refresh layout; null counts as false. */
    public static void s(SwipeRefreshLayout layout, Boolean refreshing) {
        layout.setRefreshing(Boolean.TRUE.equals(refreshing));
    }

    /** Colour of the swipe-refresh indicator. */
    public static void u(SwipeRefreshLayout layout, int color) {
        layout.setColorSchemeColors(color);
    }

    /** Tint of an image; 0 removes it. */
    public static void w(ImageView view, int color) {
        if (color == 0) {
            view.clearColorFilter();
        } else {
            view.setColorFilter(color);
        }
    }

    /** Shows the view when true, else hides it (gone); null counts as false. */
    public static void x(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
    /** Enabled state of a view: true when the first flag is true and the second (if given) is not false. */
    public static void r(View view, Boolean enabled, Boolean alsoEnabled) {
        view.setEnabled(Boolean.TRUE.equals(enabled) && !Boolean.FALSE.equals(alsoEnabled));
    }

    /** Text (formatted or plain); null clears it. */
    public static void v(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Loads the image at the url, showing the placeholder meanwhile (and for a null url); circle crops it when asked. */
    public static void f(ImageView view, String url, Drawable placeholder, Boolean circle, Boolean centerCrop, Object unused) {
        com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
        if (Boolean.TRUE.equals(centerCrop)) {
            request = request.centerCrop();
        }
        if (Boolean.TRUE.equals(circle)) {
            request = request.circleCrop();
        }
        request.into(view);
    }
}
