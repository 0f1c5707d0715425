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

    /** Shows the end icon of an input layout (a dropdown's arrow) when true; null counts as false. */
    public static void d(TextInputLayout layout, Boolean visible) {
        layout.setEndIconVisible(Boolean.TRUE.equals(visible));
    }

    /** The image at the url (a category icon) at the start of a text view; a null url clears it. */
    public static void p(final TextView view, String url) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        if (url == null) {
            return;
        }
        Glide.with(view).load(url).into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(placeholder, null, null, null);
            }
        });
    }

    /** One tag label per text in the flexbox (a clinic's categories); null or empty shows none. */
    public static void b(com.google.android.flexbox.FlexboxLayout layout, java.util.List<String> tags) {
        layout.removeAllViews();
        if (tags == null) {
            return;
        }
        int pad = Math.round(4 * layout.getResources().getDisplayMetrics().density);
        for (String tag : tags) {
            TextView label = new TextView(layout.getContext());
            label.setText(tag);
            label.setPadding(2 * pad, pad, 2 * pad, pad);
            label.setBackgroundColor(0x1F000000);
            label.setTextColor(0xFF212121);
            com.google.android.flexbox.FlexboxLayout.LayoutParams params =
                    new com.google.android.flexbox.FlexboxLayout.LayoutParams(
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, pad, pad);
            layout.addView(label, params);
        }
    }

    /**
     * Loads the image at the url (a remote URL or a local file path) into the view, with the
     * placeholder while it loads and when it fails: centerCrop crops it to the view, noCache reads
     * it afresh (local files that were edited in place), rounded rounds its corners. Null flags
     * count as false.
     */
    public static void f(ImageView view, String url, Drawable placeholder, Boolean centerCrop, Boolean noCache, Boolean rounded) {
        com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
        if (Boolean.TRUE.equals(noCache)) {
            request = request.skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        }
        if (Boolean.TRUE.equals(centerCrop) && Boolean.TRUE.equals(rounded)) {
            request = request.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new com.bumptech.glide.load.resource.bitmap.RoundedCorners(Math.round(8 * view.getResources().getDisplayMetrics().density)));
        } else if (Boolean.TRUE.equals(centerCrop)) {
            request = request.centerCrop();
        } else if (Boolean.TRUE.equals(rounded)) {
            request = request.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(Math.round(8 * view.getResources().getDisplayMetrics().density)));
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

    /** Styled text (spans kept) of a text view. */
    public static void v(TextView view, CharSequence text) {
        view.setText(text);
    }
    /** Selected and enabled state of a view; a null leaves that state as it is. */
    public static void r(View view, Boolean selected, Boolean enabled) {
        if (selected != null) {
            view.setSelected(selected);
        }
        if (enabled != null) {
            view.setEnabled(enabled);
        }
    }
}
