/*
 * Keeps a SchemeHistoryItemBinding for a list row, handing its root view to the superclass
 * constructor so the binding's views stay reachable.
 */
package app.benefits2;

import D0.a0_2;

import app.databinding.SchemeHistoryItemBinding;

public final class BenefitsHeaderViewHolder extends a0_2 {
    public final SchemeHistoryItemBinding binding;

    public BenefitsHeaderViewHolder(SchemeHistoryItemBinding schemeHistoryItemBinding) {
        super(schemeHistoryItemBinding.getRoot());
        this.binding = schemeHistoryItemBinding;
    }
}
