package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.g_2;

import com.google.android.material.button.MaterialButton;

/**
 * Holds one button and one icon, fixed at construction; the superclass receives 0, the same as
 * DEFAULT_ID.
 */
public abstract class ButtonImageBaseBinding extends g_2 {

    public static final int DEFAULT_ID = 0;

    public final MaterialButton button;
    public final ImageView icon;

    public ButtonImageBaseBinding(Object dataBindingComponent, View root, MaterialButton button,
            ImageView icon) {
        super(0, root, dataBindingComponent);

        this.button = button;
        this.icon = icon;
    }

}
