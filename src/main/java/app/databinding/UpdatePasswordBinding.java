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
 * Holds the update-password screen views (fragment_update_password). The view model and fragment
 * stay null until the implementation's setVariable assigns them.
 */
public abstract class UpdatePasswordBinding
extends ViewDataBinding {
    public final MaterialButton buttonUpdatePassword;
    public final TextInputEditText editConfirmPassword;
    public final TextInputEditText editNewPassword;
    public final TextInputEditText editCurrentPassword;
    public final ScrollView scrollView;
    public final TextInputLayout layoutCurrentPassword;
    public final ViewToolbarBinding toolbar;
    public final TextView textPasswordMatch;
    public final TextView textCurrentPasswordError;
    public final TextView textInfo;
    public final TextView textRule1;
    public final TextView textRule5;
    public final TextView textRule2;
    public final TextView textRule4;
    public final TextView textRule3;
    public final ContentBaseBinding versionPowered;
    public UpdatePasswordViewModel mViewModel;
    protected UpdatePasswordFragment mFragment;

    /**
     * The arguments come in the order the implementation passes them: the button, the confirm, new
     * and current password fields, the scroll view, the current-password layout, the toolbar, the
     * eight texts (match, current-password error, info, rules 1, 5, 2, 4, 3) and the version footer.
     */
    public UpdatePasswordBinding(Object object, View view, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, ScrollView scrollView, TextInputLayout textInputLayout, ViewToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ContentBaseBinding contentBaseBinding) {
        super(object, view, 7);
        this.buttonUpdatePassword = materialButton;
        this.editConfirmPassword = textInputEditText;
        this.editNewPassword = textInputEditText2;
        this.editCurrentPassword = textInputEditText3;
        this.scrollView = scrollView;
        this.layoutCurrentPassword = textInputLayout;
        this.toolbar = toolbarBinding;
        this.textPasswordMatch = textView;
        this.textCurrentPasswordError = textView2;
        this.textInfo = textView3;
        this.textRule1 = textView4;
        this.textRule5 = textView5;
        this.textRule2 = textView6;
        this.textRule4 = textView7;
        this.textRule3 = textView8;
        this.versionPowered = contentBaseBinding;
    }
}
