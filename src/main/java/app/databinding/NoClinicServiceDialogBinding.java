/*
 * Holds the views of the no-clinic-service dialog for data binding: an action button and a message
 * view. Subclasses store the view model and the dialog through the abstract setters. inflate
 * builds the dialog layout with no parent, so the caller must place the returned root view itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.dialog_no_clinic_service.NoClinicServiceDialog;
import com.sg.brasatix.ui.dialog_no_clinic_service.NoClinicServiceViewModel;

public abstract class NoClinicServiceDialogBinding extends ViewDataBinding {

    public static final int DATA_VERSION = 0;

    public NoClinicServiceViewModel viewModel;
    public NoClinicServiceDialog dialog;
    public final MaterialButton actionButton;
    public final TextView messageView;

    public NoClinicServiceDialogBinding(Object bindingComponent, View root,
            MaterialButton actionButton, TextView messageView) {
        // Zero observable local fields are reserved, so no LiveData or observable source reports
        // changes to this binding.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.messageView = messageView;
    }

    public abstract void setViewModel(NoClinicServiceViewModel viewModel);

    public abstract void setDialog(NoClinicServiceDialog dialog);

    /** Inflates dialog_no_clinic_service_dialog and binds it. */
    public static NoClinicServiceDialogBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false means the inflated root is not attached to
        // anything.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.dialog_no_clinic_service_dialog, null, false);
    }
}
