/*
 * Keeps the row's BillDiagnosisBinding so an adapter can fill its views; the binding's root view
 * becomes the holder's item view.
 */
package app.bills.ui;

import androidx.annotation.NonNull;

import recycler.BaseViewHolder;

import app.databinding.BillDiagnosisBinding;

public final class PaymentViewHolder extends BaseViewHolder {
    @NonNull
    public final BillDiagnosisBinding binding;

    public PaymentViewHolder(@NonNull BillDiagnosisBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
