package app.databinding;

import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailViewModel;

import app.adapters.TextBindingAdapter;

/**
 * Copies a text field's current text into a view model LiveData. Id 0 reads dateField into amount.
 * Every other id takes the default branch and reads amountField into remarks.
 */
public final class ElrivioDetailTextCallback implements androidx.databinding.c_2 {
    public final ElrivioDetailFragmentBindingImpl mBinding;
    public final int mId;

    public ElrivioDetailTextCallback(ElrivioDetailFragmentBindingImpl binding, int id) {
        this.mId = id;
        this.mBinding = binding;
    }

    @Override
    public final void l() {
        switch (this.mId) {
            case 0: {
                ElrivioDetailFragmentBinding binding = this.mBinding;
                String c = TextBindingAdapter.getTextString(binding.dateField);
                ElrivioDetailViewModel model = binding.mViewModel;
                // When no view model or LiveData is set yet, the text is dropped.
                if (model != null) {
                    androidx.lifecycle.A_2 amount = model.amount;
                    if (amount != null) {
                        amount.k((Object) c);
                    }
                }
                return;
            }
            default: {
                ElrivioDetailFragmentBinding binding = this.mBinding;
                String c = TextBindingAdapter.getTextString(binding.amountField);
                ElrivioDetailViewModel model = binding.mViewModel;
                if (model != null) {
                    androidx.lifecycle.A_2 remarks = model.remarks;
                    if (remarks != null) {
                        remarks.k((Object) c);
                    }
                }
                return;
            }
        }
    }
}
