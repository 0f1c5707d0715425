/*
 * Base binding that holds one Material button handed in by a subclass, plus a loosely typed
 * fragment field; DEFAULT_ID is passed as the base binding's local field count, so no field is
 * observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final MaterialButton button;

    public AbstractButtonBinding(Object dataBindingComponent, View root, MaterialButton button) {
        super(dataBindingComponent, root, DEFAULT_ID);
        this.button = button;
    }

    /** The fragment bound as variable 26, whose click handler the button calls. */
    public Object fragment;
}
