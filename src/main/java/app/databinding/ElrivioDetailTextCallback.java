/*
 * Serves as the inverse-binding listener for a detail form. Each instance is tied to one text
 * field by its id, and on each text change it pushes that field's text back into the matching
 * LiveData of the binding's current view model.
 */
package app.databinding;

import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies a text field's current text into a view model LiveData. Id 0 reads amountField into amount,
 * id 2 providerField into provider; every other id takes the default branch and reads remarksField
 * into remarks.
 */
public final class ElrivioDetailTextCallback implements androidx.databinding.InverseBindingListener {
    /**
     * The binding is read on every change rather than cached, so a view model assigned after this
     * listener was created is still the one that gets updated.
     */
    public final ElrivioDetailFragmentBindingImpl mBinding;
    public final int mId;

    public ElrivioDetailTextCallback(ElrivioDetailFragmentBindingImpl binding, int id) {
        this.mId = id;
        this.mBinding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.mId) {
            // A null view model or a null amount LiveData leaves the model unwritten, while the
            // field keeps showing the typed text.
            case 0: {
                ElrivioDetailFragmentBindingImpl binding = this.mBinding;
                String c = TextViewBindingAdapter.getTextString(binding.amountField);
                ElrivioDetailViewModel model = binding.viewModel;
                if (model != null) {
                    androidx.lifecycle.MutableLiveData amount = model.amount;
                    if (amount != null) {
                        // setValue is only allowed on the main thread by LiveData, so onChange
                        // must be called there.
                        amount.setValue((Object) c);
                    }
                }
                return;
            }
            case 2: {
                ElrivioDetailViewModel model = this.mBinding.viewModel;
                if (model != null) {
                    model.getProvider().setValue(TextViewBindingAdapter.getTextString(this.mBinding.getProviderField()));
                }
                return;
            }
            default: {
                ElrivioDetailFragmentBindingImpl binding = this.mBinding;
                String c = TextViewBindingAdapter.getTextString(binding.remarksField);
                ElrivioDetailViewModel model = binding.viewModel;
                if (model != null) {
                    androidx.lifecycle.MutableLiveData remarks = model.remarks;
                    if (remarks != null) {
                        remarks.setValue((Object) c);
                    }
                }
                return;
            }
        }
    }
}
