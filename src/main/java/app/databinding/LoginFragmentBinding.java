/*
 * Holds typed references to the views of a login layout for a data-binding subclass: a login
 * button, a remember checkbox, text input layouts with their edit fields, two constraint groups, a
 * card, and several included bindings. The constructor only stores each argument in its final
 * field. The view model and fragment fields are left open for later assignment, and
 * LoginInputListener reads the view model to copy the checkbox state and the text of passwordEdit
 * back into its LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.brasatix.ui.login.LoginFragment;
import com.sg.brasatix.ui.login.LoginViewModel;

public abstract class LoginFragmentBinding extends androidx.databinding.ViewDataBinding
{
    public final    MaterialButton           loginButton;
    public final    MaterialCheckBox rememberCheckBox;
    public final    ConstraintLayout         rootLayout;
    public final    CardItemBinding2         emailField;
    public final    CardItemBinding2         passwordField;
    public final    CardItemBinding2         captchaField;
    public final    MaterialCardView         formCard;
    /**
     * The edit fields are held apart from the TextInputLayout fields below; LoginInputListener
     * reads the text of passwordEdit.
     */
    public final    TextInputEditText        emailEdit;
    public final    TextInputEditText        passwordEdit;
    public final    TextInputEditText        confirmEdit;
    public final    Group              loadingGroup;
    public final    Group              errorGroup;
    public final    CardItemBinding      toolbarInclude;
    public final    HeaderBodyImageBinding      footerInclude;
    public final    TextInputLayout emailLayout;
    public final    TextInputLayout passwordLayout;
    public final    TextInputLayout confirmLayout;
    public final    TextView forgotText;

    /**
     * Null until assigned after construction; while it is null, LoginInputListener drops its
     * write-back.
     */
    public LoginViewModel viewModel;
    public LoginFragment fragment;

    public LoginFragmentBinding(Object bindingComponent, View view, MaterialButton loginButton, MaterialCheckBox rememberCheckBox, ConstraintLayout rootLayout, CardItemBinding2 emailField, CardItemBinding2 passwordField, CardItemBinding2 captchaField, MaterialCardView formCard, TextInputEditText emailEdit, TextInputEditText passwordEdit, TextInputEditText confirmEdit, Group loadingGroup, Group errorGroup, CardItemBinding toolbarInclude, HeaderBodyImageBinding footerInclude, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout confirmLayout, TextView forgotText) {
        // 22 is the local observable field count passed to ViewDataBinding, the number of
        // observable slots a subclass may register.
        super(bindingComponent, view, 22);
        this.loginButton = loginButton;
        this.rememberCheckBox = rememberCheckBox;
        this.rootLayout = rootLayout;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.captchaField = captchaField;
        this.formCard = formCard;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.loadingGroup = loadingGroup;
        this.errorGroup = errorGroup;
        this.toolbarInclude = toolbarInclude;
        this.footerInclude = footerInclude;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.forgotText = forgotText;
    }
}
