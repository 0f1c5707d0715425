/*
 * Base binding for a screen with two buttons, two text inputs with their layouts, seven text views
 * and three included bindings: a header-body-image card, a toolbar and a content binding. It only
 * stores the views a subclass finds and hands in, and all are final, so the references stay fixed
 * for the binding's lifetime. The fragment and view model that the layout binds sit in plain
 * public fields with no setters here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.brasatix.ui.password_enter_reset.PasswordEnterResetFragment;
import com.sg.brasatix.ui.password_enter_reset.PasswordEnterResetViewModel;

public abstract class PasswordResetBaseBinding extends ViewDataBinding {

    public final MaterialButton backButton;
    public final MaterialButton submitButton;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;
    /**
     * An included HeaderBodyImageBinding, whose button text, handler and visibility setters act on
     * its views directly.
     */
    public final HeaderBodyImageBinding headerBinding;
    public final TextInputLayout newPasswordLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final ViewToolbarBinding toolbarBinding;
    public final TextView titleView;
    public final TextView hintView;
    public final TextView errorView;
    public final TextView descriptionView;
    public final TextView linkView;
    public final TextView noteView;
    public final TextView footerView;
    public final ContentBaseBinding includedBinding;

    public PasswordEnterResetViewModel viewModel;
    public PasswordEnterResetFragment fragment;

    public PasswordResetBaseBinding(Object dataBindingComponent, View root, MaterialButton backButton,
            MaterialButton submitButton, TextInputEditText newPasswordInput,
            TextInputEditText confirmPasswordInput, HeaderBodyImageBinding headerBinding,
            TextInputLayout newPasswordLayout, TextInputLayout confirmPasswordLayout,
            ViewToolbarBinding toolbarBinding, TextView titleView, TextView hintView,
            TextView errorView, TextView descriptionView, TextView linkView, TextView noteView,
            TextView footerView, ContentBaseBinding includedBinding) {
        // Nine observable local fields are reserved in the base binding, so a subclass's local
        // field indexes must stay below nine.
        super(dataBindingComponent, root, 9);

        this.backButton = backButton;
        this.submitButton = submitButton;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.headerBinding = headerBinding;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.toolbarBinding = toolbarBinding;
        this.titleView = titleView;
        this.hintView = hintView;
        this.errorView = errorView;
        this.descriptionView = descriptionView;
        this.linkView = linkView;
        this.noteView = noteView;
        this.footerView = footerView;
        this.includedBinding = includedBinding;
    }
}
