/*
 * Base for a binding that can be built from two different layouts. Both constructors fill the same
 * fields, but with different widget types and observable counts. Fields are typed View or Object
 * so either set of widgets fits, and callers must cast according to which constructor created the
 * instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.brasatix.ui.main.BaseFragment;

public abstract class FormFragmentBindingBase extends ViewDataBinding {

    public androidx.lifecycle.ViewModel viewModel;
    public BaseFragment fragment;
    public final MaterialButton btnPrimary;
    public final View btnSecondary;
    public final View ivIcon;
    public final TextView tvTitle;
    public final View inputLayout;
    public final Object includedForm;


    /**
     * First layout: buttons for both actions, text views for the input and the form, and 2
     * observable local fields.
     */
    public FormFragmentBindingBase(Object bindingComponent, View root, MaterialButton btnPrimary,
                                   MaterialButton btnSecondary, ImageView ivIcon, TextView tvTitle,
                                   TextView inputLayout, TextView includedForm) {
        super(bindingComponent, root, 2);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.inputLayout = inputLayout;
        this.includedForm = includedForm;
    }

    /**
     * Second layout: a card, an edit text, an input layout and an included toolbar binding, with 6
     * observable local fields. Here includedForm holds a binding, not a view.
     */
    public FormFragmentBindingBase(Object bindingComponent, View root,
                                   MaterialButton button, MaterialCardView secondary, TextInputEditText icon,
                                   TextInputLayout inputLayout, ViewToolbarBinding form, TextView title) {
        super(bindingComponent, root, 6);
        this.btnPrimary = button;
        this.btnSecondary = secondary;
        this.ivIcon = icon;
        this.inputLayout = inputLayout;
        this.includedForm = form;
        this.tvTitle = title;
    }


}
