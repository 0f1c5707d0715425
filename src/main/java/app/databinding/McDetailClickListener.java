package app.databinding;

import androidx.databinding.c_2;
import androidx.lifecycle.A_2;

import com.sg.brasatix.ui.mc_detail.McDetailViewModel;

/**
 * Copies a view's current value into the bound view model. Click id 0 sends the input text to
 * remark; any other id sends the switch state to endHalfDay.
 */
public final class McDetailClickListener implements c_2 {
    public final int clickId;
    public final McDetailBinding2 value;

    public McDetailClickListener(McDetailBinding2 value, int clickId) {
        this.clickId = clickId;
        this.value = value;
    }

    @Override
    public final void l() {
        switch (clickId) {
            case 0: {
                McDetailBinding binding = this.value;

                String text = d7.b_2.c(binding.inputText);
                McDetailViewModel viewModel = binding.viewModel;

                // With no view model or no LiveData, the value is dropped.
                if (viewModel != null) {
                    A_2 liveData = viewModel.remark;
                    if (liveData != null) {
                        liveData.k(text);
                    }
                }
                break;
            }
            default: {
                McDetailBinding2 binding = this.value;
                boolean isChecked = binding.secondarySwitch.isChecked();
                McDetailViewModel viewModel = binding.viewModel;

                if (viewModel != null) {
                    A_2 liveData = viewModel.endHalfDay;
                    if (liveData != null) {
                        liveData.k(isChecked);
                    }
                }
                break;
            }
        }
    }
}
