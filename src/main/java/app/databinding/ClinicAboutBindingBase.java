package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.g_2;

import com.sg.brasatix.ui.clinic_detail_about.ClinicDetailAboutFragment;
import com.sg.brasatix.ui.clinic_detail_about.ClinicDetailAboutViewModel;

/**
 * Holds the toolbar include and the about text. It passes 1 to g_2, and the subclass observes only
 * field id 0.
 */
public abstract class ClinicAboutBindingBase extends g_2 {
    public final ToolbarBinding toolbarBinding;
    public final TextView aboutText;
    public ClinicDetailAboutViewModel viewModel;
    public ClinicDetailAboutFragment fragment;

    /**
     * Views are assigned once from the subclass constructor. viewModel and fragment are set later
     * through A.
     */
    public ClinicAboutBindingBase(Object object, View view, ToolbarBinding toolbarBinding, TextView aboutText) {
        super(1, view, object);
        this.toolbarBinding = toolbarBinding;
        this.aboutText = aboutText;
    }
}
