package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the bindings of small screens that bind their fragment (variable 26) and hold one
 * framing view in container: a button (the update screens) or the toolbar include (the MC
 * activity type screen, whose toolbar is its one observed child, local field 0).
 */
public abstract class ButtonBindingBase extends ViewDataBinding {
    public final Object container;
    public Fragment fragment;

    public ButtonBindingBase(Object bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, 0);
        this.container = button;
    }

    public ButtonBindingBase(Object bindingComponent, View root, ViewToolbarBinding toolbar) {
        super(bindingComponent, root, 1);
        this.container = toolbar;
    }
}
