/*
 * Base binding that holds a Material button and an icon image handed in by a subclass, with no
 * observed fields, plus a static inflate for dialog_update_mobile.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonImageBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final MaterialButton button;
    public final ImageView icon;

    public ButtonImageBaseBinding(Object dataBindingComponent, View root, MaterialButton button,
            ImageView icon) {
        super(dataBindingComponent, root, 0);

        this.button = button;
        this.icon = icon;
    }

    /** Inflates dialog_update_mobile and binds it. */
    public static ButtonImageBaseBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and attachToParent false, so the caller must add the returned root to a
        // container itself; the result is cast to this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.dialog_update_mobile, null, false);
    }

}
