/*
 * Declares the binding for the password entry screen. It holds final references to the submit
 * button, the input field and its layout, the visibility and clear icons, the hint and error
 * labels and two included bindings. It also carries view model and fragment fields that layout
 * expressions read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.ui.password_enter.PasswordEnterFragment;
import com.sg.brasatix.ui.password_enter.PasswordEnterViewModel;

public abstract class PasswordEnterBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton submitButton;

    public final com.google.android.material.textfield.TextInputEditText passwordInput;

    /**
     * An included layout bound through CardItemBinding, so its card listener and image drawable
     * are set with that binding's setClickListener and setDrawable.
     */
    public final app.databinding.CardItemBinding passwordHeader;

    public final android.widget.ImageView visibilityToggle;

    public final android.widget.ImageView clearButton;

    public final app.databinding.HeaderBodyImageBinding keyboardHeader;

    public final com.google.android.material.textfield.TextInputLayout passwordLayout;

    public final android.widget.TextView hintText;

    public final android.widget.TextView errorText;

    public PasswordEnterViewModel viewModel;

    public PasswordEnterFragment fragment;

    public PasswordEnterBinding(Object _bindingComponent, View _root,
                                com.google.android.material.button.MaterialButton submitButton, com.google.android.material.textfield.TextInputEditText passwordInput, app.databinding.CardItemBinding passwordHeader, android.widget.ImageView visibilityToggle,
                                android.widget.ImageView clearButton, app.databinding.HeaderBodyImageBinding keyboardHeader, com.google.android.material.textfield.TextInputLayout passwordLayout, android.widget.TextView hintText, android.widget.TextView errorText) {
        // The 9 tells the base class how many local observable fields to reserve tracking slots
        // for.
        super(_bindingComponent, _root, 9);
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.passwordHeader = passwordHeader;
        this.visibilityToggle = visibilityToggle;
        this.clearButton = clearButton;
        this.keyboardHeader = keyboardHeader;
        this.passwordLayout = passwordLayout;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
