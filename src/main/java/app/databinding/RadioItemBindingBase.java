/*
 * Base binding for a list item with a radio button and two text views. It declares setChecked and
 * setUser for subclasses to implement, keeps the checked state and RegisterUser in fields, and
 * inflate creates the item_family_coverage layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.sg.brasatix.data.model.RegisterUser;

public abstract class RadioItemBindingBase extends ViewDataBinding {
    public static final int sIncludesCount = 0;

    public final ConstraintLayout rootLayout;
    public final MaterialRadioButton radioButton;
    public final TextView nameText, detailText;
    /**
     * Plain fields, so assigning them directly does not request a rebind.
     */
    public boolean checked;
    public RegisterUser user;

    public RadioItemBindingBase(Object object, View view, ConstraintLayout rootLayout, MaterialRadioButton radioButton, TextView nameText, TextView detailText) {
        // sIncludesCount (0) is the first ViewDataBinding argument, so no fields are observed.
        super(object, view, sIncludesCount);

        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    public abstract void setChecked(boolean checked);
    public abstract void setUser(RegisterUser user);

    /** Inflates the item_family_coverage layout. */
    public static RadioItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding class generated for the layout; with attachToRoot
        // false, root only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.item_family_coverage, root, attachToRoot);
    }
}
