package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the bindings of small screens that bind only their fragment (variable 26): it holds the
 * framing views, either a button and an image (the MC success screen) or the toolbar include
 * (the scheme history detail).
 */
public abstract class BaseFragmentBinding extends ViewDataBinding {
    public final Object childBinding;
    public final Object imageView;
    public Fragment fragment;

    public BaseFragmentBinding(Object bindingComponent, View root, MaterialButton button, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.childBinding = button;
        this.imageView = imageView;
    }

    public BaseFragmentBinding(Object bindingComponent, View root, ViewToolbarBinding toolbar) {
        super(bindingComponent, root, 0);
        this.childBinding = toolbar;
        this.imageView = null;
    }
}
