package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the MC success screen's binding: its button (childBinding) and image, and the bound
 * fragment (variable 26).
 */
public abstract class ButtonImageBindingBase extends ViewDataBinding {
    public final Object childBinding;
    public final Object imageView;
    public Fragment fragment;

    public ButtonImageBindingBase(Object bindingComponent, View root, MaterialButton button, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.childBinding = button;
        this.imageView = imageView;
    }
}
