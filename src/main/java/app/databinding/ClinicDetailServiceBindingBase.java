/*
 * Holds the views and variables shared by the clinic detail service layout binding: the list, the
 * included toolbar binding, and the view model and fragment that the concrete subclass reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.ui.clinic_detail_service.ClinicDetailServiceFragment;
import com.sg.brasatix.ui.clinic_detail_service.ClinicDetailServiceViewModel;

public abstract class ClinicDetailServiceBindingBase extends androidx.databinding.ViewDataBinding {

    public ClinicDetailServiceViewModel viewModel;

    public ClinicDetailServiceFragment fragment;

    public ClinicDetailServiceBindingBase(Object bindingComponent, View view, RecyclerView recyclerView, ViewToolbarBinding serviceLineBinding) {
        // The 1 tells the base binding to observe one local field, which the subclass handles as
        // field 0, the included toolbar binding.
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.serviceLineBinding = serviceLineBinding;
    }

    @NonNull
    public final RecyclerView recyclerView;

    public final ViewToolbarBinding serviceLineBinding;
}
