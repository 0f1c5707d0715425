/*
 * Abstract base of the password-creation screen binding. It holds the create button, two input
 * fields with their layouts, two included bindings and several text views. It also exposes
 * fragment and view model fields for an implementing subclass to bind. Every view field is final
 * and set once in the constructor, so each stays fixed for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.brasatix.ui.password_creation.PasswordCreationFragment;
import com.sg.brasatix.ui.password_creation.PasswordCreationViewModel;

public abstract class PasswordCreationBinding extends ViewDataBinding {

    public final MaterialButton createButton;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmInput;
    /**
     * The included layouts are kept as their own bindings, so their views are reached through
     * those bindings.
     */
    public final CardItemBinding passwordStrengthBinding;
    public final HeaderBodyImageBinding passwordFooterBinding;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmLayout;
    public final TextView errorText;
    public final TextView hintText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView noteText;
    public final TextView linkText;
    public final TextView footerText;

    /**
     * Neither field is set here. Both stay null until something assigns them, so any code that
     * reads them must allow for null.
     */
    public PasswordCreationFragment fragment;
    public PasswordCreationViewModel viewModel;

    public PasswordCreationBinding(final Object _bindingComponent, final View _root, final MaterialButton createButton,
                                   final TextInputEditText passwordInput, final TextInputEditText confirmInput,
                                   final CardItemBinding strengthBinding, final HeaderBodyImageBinding footerBinding,
                                   final TextInputLayout passwordLayout, final TextInputLayout confirmLayout,
                                   final TextView errorText, final TextView hintText, final TextView titleText,
                                   final TextView subtitleText, final TextView noteText, final TextView linkText,
                                   final TextView footerText) {

        // 7 is the number of observable local fields the subclass may register, each one with its
        // own localFieldId.
        super(_bindingComponent, _root, 7);
        this.createButton = createButton;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        // Parameter names differ from the fields here: strengthBinding becomes
        // passwordStrengthBinding and footerBinding becomes passwordFooterBinding.
        this.passwordStrengthBinding = strengthBinding;
        this.passwordFooterBinding = footerBinding;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.errorText = errorText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.linkText = linkText;
        this.footerText = footerText;
    }

}
