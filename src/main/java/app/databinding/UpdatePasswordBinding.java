package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.brasatix.ui.update_password.UpdatePasswordFragment;
import com.sg.brasatix.ui.update_password.UpdatePasswordViewModel;

/**
 * Holds the update-password screen views. The viewModel and fragment fields stay null until
 * assigned after construction.
 */
public abstract class UpdatePasswordBinding
extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final TextInputEditText passwordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;
    public final ContentBaseBinding loadingBinding;
    public final ScrollView scrollView;
    public final TextInputLayout passwordLayout;
    public final ViewToolbarBinding toolbarBinding;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView noteText;
    public final TextView linkText;
    public final TextView footerText;
    public final TextView helperText;
    public UpdatePasswordViewModel viewModel;
    public UpdatePasswordFragment fragment;

    /**
     * The three edit texts map in order to current, new and confirm password. The eight TextViews
     * map in order from title through helper, and the loading binding comes last. Swapping
     * arguments silently swaps which view each field points at.
     */
    public UpdatePasswordBinding(Object object, View view, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, ScrollView scrollView, TextInputLayout textInputLayout, ViewToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ContentBaseBinding contentBaseBinding) {
        super(object, view, 7);
        this.submitButton = materialButton;
        this.passwordInput = textInputEditText;
        this.newPasswordInput = textInputEditText2;
        this.confirmPasswordInput = textInputEditText3;
        this.scrollView = scrollView;
        this.passwordLayout = textInputLayout;
        this.toolbarBinding = toolbarBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.hintText = textView3;
        this.errorText = textView4;
        this.noteText = textView5;
        this.linkText = textView6;
        this.footerText = textView7;
        this.helperText = textView8;
        this.loadingBinding = contentBaseBinding;
    }
}
