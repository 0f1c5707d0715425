/*
 * Base type that holds the action button and the three text views of the button layout. The views
 * are passed in already found, so subclasses only add the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public static final int NONE;

    public final MaterialButton actionButton;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    static {
        NONE = 0;
    }

    public ButtonTextBinding(Object _bindingComponent, View _root,
        MaterialButton actionButton, TextView firstText, TextView secondText, TextView thirdText) {
        // The 0 tells the library that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
