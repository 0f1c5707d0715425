/*
 * Wraps one bill section row binding and routes taps on its summary view to a dispatch click
 * listener built with code 3 and this holder.
 */
package app.bills.ui;

import androidx.annotation.NonNull;

import recycler.BaseViewHolder;

import app.databinding.BillSectionBaseBinding;
import app.ui.listeners.DispatchClickListener;

public final class BillItemViewHolder extends BaseViewHolder {
    @NonNull
    public final BillSectionBaseBinding binding;
    /**
     * Public flag for callers; this class never sets or reads it.
     */
    public boolean selected;

    public BillItemViewHolder(@NonNull BillSectionBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        DispatchClickListener listener = new DispatchClickListener(3, this);
        binding.summaryView.setOnClickListener(listener);
    }
}
