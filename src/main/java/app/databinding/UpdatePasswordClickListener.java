package app.databinding;

import androidx.databinding.c_2;
import androidx.lifecycle.A_2;

import com.sg.brasatix.ui.update_password.UpdatePasswordViewModel;

/**
 * Copies text from one of the two password inputs into a view model LiveData. Click id 0 takes the
 * first branch and every other id takes the second.
 */
public final class UpdatePasswordClickListener implements c_2 {
    public final int clickId;
    public final UpdatePasswordFragmentBinding value;

    public UpdatePasswordClickListener(UpdatePasswordFragmentBinding value, int clickId) {
        this.clickId = clickId;
        this.value = value;
    }

    @Override
    public final void l() {
        switch (clickId) {
            case 0: {
                UpdatePasswordBinding binding = this.value;

                String text = d7.b_2.c(binding.passwordInput);
                UpdatePasswordViewModel viewModel = binding.viewModel;

                // Nothing is stored when the view model or its LiveData is null.
                if (viewModel != null) {
                    A_2 liveData = viewModel.confirmPassword;
                    if (liveData != null) {
                        liveData.k(text);
                    }
                }
                break;
            }
            default: {
                UpdatePasswordBinding binding = this.value;

                String text = d7.b_2.c(binding.confirmPasswordInput);
                UpdatePasswordViewModel viewModel = binding.viewModel;

                if (viewModel != null) {
                    A_2 liveData = viewModel.oldPassword;
                    if (liveData != null) {
                        liveData.k(text);
                    }
                }
                break;
            }
        }
    }
}
