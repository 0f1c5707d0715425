/*
 * Keeps a BillTransactionCostBinding for a list row and passes its root view to the base holder,
 * so callers reach child views through the binding.
 */
package app.bills.ui;

import androidx.annotation.NonNull;

import recycler.BaseViewHolder;

import app.databinding.BillTransactionCostBinding;

public final class ReceiptViewHolder extends BaseViewHolder {
    @NonNull
    public final BillTransactionCostBinding binding;

    public ReceiptViewHolder(@NonNull BillTransactionCostBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
