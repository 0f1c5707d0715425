package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.ui.edit_profile.EditProfileFragment;
import com.sg.brasatix.ui.edit_profile.EditProfileViewModel;

/**
 * Base binding of fragment_edit_profile: the save button, the date (editText2), name (editText3)
 * and phone (editText) fields, the toolbar include, two service-line includes and the powered-by
 * footer. It observes 7 local fields; the view model and fragment are set by the subclass.
 */
public abstract class EditProfileBindingBase extends ViewDataBinding {
    public final MaterialButton save;
    public final TextInputEditText editText2;
    public final TextInputEditText editText;
    public final TextInputEditText editText3;
    public final ViewToolbarBinding toolbar;
    public final ServiceLineBinding serviceLine;
    public final ServiceLineBinding serviceLine2;
    public final ContentBaseBinding versionPowered;
    public EditProfileViewModel viewModel;
    public EditProfileFragment fragment;

    public EditProfileBindingBase(Object bindingComponent, View root, MaterialButton save, TextInputEditText editText2, TextInputEditText editText, TextInputEditText editText3, ViewToolbarBinding toolbar, ServiceLineBinding serviceLine, ServiceLineBinding serviceLine2, ContentBaseBinding versionPowered) {
        super(bindingComponent, root, 7);
        this.save = save;
        this.editText2 = editText2;
        this.editText = editText;
        this.editText3 = editText3;
        this.toolbar = toolbar;
        this.serviceLine = serviceLine;
        this.serviceLine2 = serviceLine2;
        this.versionPowered = versionPowered;
    }
}
