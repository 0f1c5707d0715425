/*
 * Holds the views of the policy agreement screen: an agree button and checkbox, five text views,
 * and the included toolbar and footer bindings. It also keeps the view model and fragment that a
 * subclass sets and reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sg.brasatix.ui.register_policy.RegisterPolicyFragment;
import com.sg.brasatix.ui.register_policy.RegisterPolicyViewModel;

public abstract class RegisterPolicyBindingBase extends ViewDataBinding {
    public final MaterialButton agreeButton;
    public final MaterialCheckBox agreeCheckBox;
    public final ViewToolbarBinding toolbarBinding;
    public final TextView titleText, bodyText, linkText, dateText, footerText;
    public final PlaceholderBinding footerBinding;
    /**
     * Mutable, unlike the final view fields, so a subclass can replace them after construction.
     */
    public RegisterPolicyViewModel viewModel;
    public RegisterPolicyFragment fragment;

    public RegisterPolicyBindingBase(Object object, View view, MaterialButton agreeButton, MaterialCheckBox agreeCheckBox, ViewToolbarBinding toolbarBinding, TextView titleText, TextView bodyText, TextView linkText, TextView dateText, TextView footerText, PlaceholderBinding footerBinding) {
        // 3 is the first ViewDataBinding argument, which ToolbarOnlyBinding's constructor names
        // localFieldCount. A subclass would then observe at most field ids 0 to 2.
        super(object, view, 3);
        // Views are assigned in constructor parameter order, so a subclass must pass its mapped
        // slots in that same order.
        this.agreeButton = agreeButton;
        this.agreeCheckBox = agreeCheckBox;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.linkText = linkText;
        this.dateText = dateText;
        this.footerText = footerText;
        this.footerBinding = footerBinding;
    }
}
