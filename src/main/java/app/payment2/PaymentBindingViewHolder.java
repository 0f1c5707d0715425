/*
 * Holds a ClinicServiceItemBinding for a RecyclerView row, handing its root view to ViewHolder so
 * the binding and the row stay paired.
 */
package app.payment2;

import app.databinding.ClinicServiceItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PaymentBindingViewHolder extends ViewHolder {
    public final ClinicServiceItemBinding binding;

    public PaymentBindingViewHolder(ClinicServiceItemBinding clinicServiceItemBinding) {
        super(clinicServiceItemBinding.getRoot());
        this.binding = clinicServiceItemBinding;
    }
}
