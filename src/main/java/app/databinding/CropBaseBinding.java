/*
 * Base binding for a crop layout: two image views, a crop view, a controls row and two included
 * bindings, plus the fragment a subclass binds through setFragment. It only stores what the
 * subclass passes in, and its static inflate builds fragment_edit_image_crop.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.editimage.crop.CropFragment;

public abstract class CropBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ImageView leftButton;
    public final ImageView rightButton;
    public final CropImageView cropView;
    public final LinearLayout controlsLayout;
    public final ViewToolbarBinding toolbarBinding;
    public final StubItemBinding includedBinding;

    public CropFragment fragment;

    /** The toolbar's back image, the view constructed as rightButton (its click goes back). */
    public final ImageView backImage;

    public CropBaseBinding(Object dataBindingComponent, View root, ImageView leftButton,
            ImageView rightButton, CropImageView cropView, LinearLayout controlsLayout,
            ViewToolbarBinding toolbarBinding, StubItemBinding includedBinding) {
        // The base binding is given two observable local fields.
        super(dataBindingComponent, root, 1 + 1);

        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.cropView = cropView;
        this.controlsLayout = controlsLayout;
        this.toolbarBinding = toolbarBinding;
        this.includedBinding = includedBinding;
        // backImage and rightButton are the same view instance, so a change made through either
        // name shows on both.
        this.backImage = rightButton;
    }

    public abstract void setFragment(CropFragment fragment);

    /** Inflates fragment_edit_image_crop, the layout this binding serves. */
    public static CropBaseBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, using the default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_image_crop, null, false, DataBindingUtil.getDefaultComponent());
    }
}
