/*
 * Declares the image views, a RotateImageView and two included bindings of an image-rotation
 * layout, plus an abstract fragment setter that a concrete subclass implements. The static inflate
 * builds the binding from that layout through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.sg.brasatix.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.ui.editimage.rotate.RotateFragment;
import com.sg.brasatix.ui.editimage.view.RotateImageView;

public abstract class RotateFragmentBindingBase extends ViewDataBinding {

    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
    }

    public RotateFragment fragment;

    public final ImageView ivBack;
    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final RotateImageView rotateImageView;
    public final ImageView ivThird;
    public final ViewToolbarBinding includedToolbar;
    public final StubItemBinding includedHeader;

    public RotateFragmentBindingBase(Object includedViews, View root, ImageView ivBack, ImageView ivFirst,
                                     ImageView ivSecond, RotateImageView rotateImageView, ImageView ivThird,
                                     ViewToolbarBinding includedToolbar, StubItemBinding includedHeader) {
        // Two observable local fields are reserved for the subclass.
        super(includedViews, root, 2);
        this.ivBack = ivBack;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.rotateImageView = rotateImageView;
        this.ivThird = ivThird;
        this.includedToolbar = includedToolbar;
        this.includedHeader = includedHeader;
    }

    public abstract void setFragment(RotateFragment Fragment);


    /** Inflates fragment_edit_image_rotate, the layout this binding serves. */
    public static RotateFragmentBindingBase inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view is not attached anywhere,
        // so the caller must add it. The result is returned as this base type, so the layout's
        // binding class must extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_image_rotate, null, false, DataBindingUtil.getDefaultComponent());
    }
}
