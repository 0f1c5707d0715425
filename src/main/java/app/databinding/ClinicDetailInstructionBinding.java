package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.ui.clinic_detail_instruction.ClinicDetailInstructionFragment;
import com.sg.brasatix.ui.clinic_detail_instruction.ClinicDetailInstructionViewModel;

/**
 * Base of the clinic instruction binding: the toolbar include and the instruction text, plus the
 * view model and fragment variables that ClinicDetailInstructionBinding2 binds.
 */
public abstract class ClinicDetailInstructionBinding extends ViewDataBinding {
    public final ViewToolbarBinding includedBinding;
    public final TextView instructionText;
    public ClinicDetailInstructionViewModel viewModel;
    public ClinicDetailInstructionFragment fragment;

    public ClinicDetailInstructionBinding(Object bindingComponent, View root, ViewToolbarBinding includedBinding, TextView instructionText) {
        super(bindingComponent, root, 1);
        this.includedBinding = includedBinding;
        this.instructionText = instructionText;
    }
}
