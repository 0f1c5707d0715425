/*
 * Declares a binding base that keeps one MaterialButton, one ImageView and two TextViews as final
 * fields, so subclasses pass in views they have already located and add only the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractButtonBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final MaterialButton actionButton;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        NONE = 0;
    }

    /**
     * The 0 passed to ViewDataBinding means no observable fields are tracked at this level.
     */
    public AbstractButtonBinding2(Object _bindingComponent, View _root, MaterialButton actionButton, ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
