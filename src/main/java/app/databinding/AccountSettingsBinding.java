/*
 * Abstract binding for the account settings screen. It holds the toolbar and footer include
 * bindings, the label and value text views, and the save button, plus public viewModel and
 * fragment slots for a subclass to bind. The constructor only stores the views it is given and
 * hands a local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.account_settings.AccountSettingsFragment;
import com.sg.brasatix.ui.account_settings.AccountSettingsViewModel;

public abstract class AccountSettingsBinding extends ViewDataBinding {

    public final ViewToolbarBinding toolbar;

    public final TextView labelName;

    public final TextView labelEmail;

    public final TextView labelPhone;

    public final MaterialButton saveButton;

    public final TextView valueName;

    public final TextView valueEmail;

    public final TextView valuePhone;

    public final TextView valueAddress;

    public final TextView valueBirth;

    public final ContentBaseBinding footer;



    /**
     * These are plain fields with no setter here. Assigning them does not mark the binding dirty
     * or request a rebind.
     */
    public AccountSettingsViewModel viewModel;

    public AccountSettingsFragment fragment;

    /** The view that the layout's birth-date label row shows (the one constructed as labelName). */
    public final TextView labelBirth;




    public AccountSettingsBinding(Object bindingComponent, View root, ViewToolbarBinding toolbar,
        TextView labelName, TextView labelEmail, TextView labelPhone,
        MaterialButton saveButton, TextView valueName, TextView valueEmail,
        TextView valuePhone, TextView valueAddress, TextView valueBirth,
        ContentBaseBinding footer) {
        // 4 is the number of local observable fields the base class reserves for this binding.
        super(bindingComponent, root, 4);

        this.toolbar = toolbar;
        this.labelName = labelName;
        this.labelEmail = labelEmail;
        this.labelPhone = labelPhone;
        this.saveButton = saveButton;
        this.valueName = valueName;
        this.valueEmail = valueEmail;
        this.valuePhone = valuePhone;
        this.valueAddress = valueAddress;
        this.valueBirth = valueBirth;
        this.footer = footer;
        this.labelBirth = labelName;
    }
}
