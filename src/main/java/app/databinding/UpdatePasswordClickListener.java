/*
 * Copies edited password text back into the update-password view model, as the inverse half of
 * two-way binding. clickId 0 sends the confirm-password field to confirmPassword, and any other id
 * sends the current-password field to oldPassword. Nothing is written when the binding has no view
 * model or the target LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.sg.brasatix.ui.update_password.UpdatePasswordViewModel;

public final class UpdatePasswordClickListener implements InverseBindingListener {
    public final int clickId;
    public final UpdatePasswordBinding value;

    public UpdatePasswordClickListener(UpdatePasswordBinding value, int clickId) {
        this.clickId = clickId;
        this.value = value;
    }

    @Override
    public final void onChange() {
        // Only 0 is tested explicitly, so every nonzero id falls through to the current-password
        // branch.
        switch (clickId) {
            case 0: {
                UpdatePasswordBinding binding = this.value;

                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.editConfirmPassword);
                // The view model is fetched on each change, so the value goes to whichever view
                // model is bound when the text changes.
                UpdatePasswordViewModel viewModel = binding.mViewModel;

                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.confirmPassword;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
                break;
            }
            default: {
                UpdatePasswordBinding binding = this.value;

                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.editCurrentPassword);
                UpdatePasswordViewModel viewModel = binding.mViewModel;

                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.oldPassword;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
                break;
            }
        }
    }
}
