package app.payment2;

import app.databinding.ClinicServiceItemBinding;

import recycler.BaseViewHolder;

/**
 * Keeps the binding whose root view becomes this holder's item view.
 */
public final class PaymentBindingViewHolder extends BaseViewHolder {
    public final ClinicServiceItemBinding binding;

    public PaymentBindingViewHolder(ClinicServiceItemBinding clinicServiceItemBinding) {
        super(clinicServiceItemBinding.root);
        this.binding = clinicServiceItemBinding;
    }
}
