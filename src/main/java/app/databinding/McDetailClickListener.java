/*
 * Copies a changed view value back into the detail screen's view model, as the inverse half of
 * two-way binding. clickId 0 copies the text of inputText into the remark LiveData, and any other
 * id copies the checked state of secondarySwitch into endHalfDay. A null view model or null
 * LiveData drops the change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.sg.brasatix.ui.mc_detail.McDetailViewModel;

public final class McDetailClickListener implements InverseBindingListener {
    public final int clickId;
    public final McDetailBinding2 value;

    public McDetailClickListener(McDetailBinding2 value, int clickId) {
        this.clickId = clickId;
        this.value = value;
    }

    @Override
    public final void onChange() {
        switch (clickId) {
            case 0: {
                McDetailBinding binding = this.value;

                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.inputText);
                // The view model is read from the binding on each change, so writes go to
                // whichever view model is bound at that moment.
                McDetailViewModel viewModel = binding.viewModel;

                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.remark;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
                break;
            }
            default: {
                McDetailBinding2 binding = this.value;
                // The switch state is read when the change fires, not cached.
                boolean isChecked = binding.secondarySwitch.isChecked();
                McDetailViewModel viewModel = binding.viewModel;

                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.endHalfDay;
                    if (liveData != null) {
                        liveData.setValue(isChecked);
                    }
                }
                break;
            }
        }
    }
}
