package app.databinding;

import android.view.View;

import androidx.databinding.g_2;

import com.google.android.material.button.MaterialButton;

/**
 * Base for bindings holding one button; DEFAULT_ID, zero, is passed as the superclass's first
 * argument.
 */
public abstract class AbstractButtonBinding extends g_2 {

    public static final int DEFAULT_ID = 0;
    public final MaterialButton button;

    public AbstractButtonBinding(Object dataBindingComponent, View root, MaterialButton button) {
        super(DEFAULT_ID, root, dataBindingComponent);
        this.button = button;
    }

}
