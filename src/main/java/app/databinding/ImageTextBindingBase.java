/*
 * Declares the binding for one onboarding page, holding an image and two text views that the
 * layout mapper hands to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ImageTextBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int sIncludeIndex;

    @NonNull
    public final ImageView mImageView2;

    @NonNull
    public final TextView mTextView3;

    @NonNull
    public final TextView mTextView5;

    static {
        sIncludeIndex = 0;
    }

    public ImageTextBindingBase(Object bindingComponent, View view, ImageView mImageView2, TextView mTextView3, TextView mTextView5) {
        // 0: the base binding observes no local fields for this layout, so no field change can
        // mark it dirty.
        super(bindingComponent, view, 0);
        this.mImageView2 = mImageView2;
        this.mTextView3 = mTextView3;
        this.mTextView5 = mTextView5;
    }

    /** Inflates item_onboarding (one onboarding page), the layout this binding serves. */
    public static ImageTextBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The caller passes no component, so the default one is used.
        return inflateInternal(inflater, com.sg.brasatix.R.layout.item_onboarding, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
