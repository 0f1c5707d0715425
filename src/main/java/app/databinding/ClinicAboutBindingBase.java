/*
 * Holds what the clinic about binding shares: the included toolbar binding, the about text view,
 * and the view model and fragment that the subclass sets and reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.ui.clinic_detail_about.ClinicDetailAboutFragment;
import com.sg.brasatix.ui.clinic_detail_about.ClinicDetailAboutViewModel;

public abstract class ClinicAboutBindingBase extends ViewDataBinding {
    public final ViewToolbarBinding toolbarBinding;
    public final TextView aboutText;
    public ClinicDetailAboutViewModel viewModel;
    public ClinicDetailAboutFragment fragment;

    public ClinicAboutBindingBase(Object object, View view, ViewToolbarBinding toolbarBinding, TextView aboutText) {
        // One local field slot, id 0, which the subclass's onFieldChange uses for the toolbar.
        super(object, view, 1);
        this.toolbarBinding = toolbarBinding;
        this.aboutText = aboutText;
    }
}
