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

    /**
     * Loads the image at the url into the view, showing placeholder while it loads and when it
     * fails; TRUE flags crop it to a circle, crop it to fill the view, or fit it inside the view.
     */
    public static void f(ImageView view, String url, android.graphics.drawable.Drawable placeholder,
                         Boolean circle, Boolean centerCrop, Boolean fitCenter) {
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request =
                Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
        if (Boolean.TRUE.equals(centerCrop)) {
            request = request.centerCrop();
        }
        if (Boolean.TRUE.equals(fitCenter)) {
            request = request.fitCenter();
        }
        if (Boolean.TRUE.equals(circle)) {
            request = request.circleCrop();
        }
        request.into(view);
    }

    /**
     * A button that shows a spinning progress icon in place of its icon while loading, and the
     * icon otherwise; a non-zero colour tints the spinner. Views that are not buttons only stop
     * taking clicks while loading.
     */
    public static void t(View view, Boolean loading, android.graphics.drawable.Drawable icon, Integer color) {
        boolean isLoading = Boolean.TRUE.equals(loading);
        if (view instanceof com.google.android.material.button.MaterialButton) {
            com.google.android.material.button.MaterialButton button = (com.google.android.material.button.MaterialButton) view;
            if (isLoading) {
                androidx.swiperefreshlayout.widget.CircularProgressDrawable progress =
                        new androidx.swiperefreshlayout.widget.CircularProgressDrawable(view.getContext());
                progress.setStyle(androidx.swiperefreshlayout.widget.CircularProgressDrawable.DEFAULT);
                if (color != null && color != 0) {
                    progress.setColorSchemeColors(color);
                }
                progress.start();
                button.setIcon(progress);
            } else {
                button.setIcon(icon);
            }
        }
        view.setClickable(!isLoading);
    }
}
