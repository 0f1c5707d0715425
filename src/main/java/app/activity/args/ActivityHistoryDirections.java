/*
 * Holds the inflated binding for one activity-history list row, so the adapter reaches the row's
 * views through the binding.
 */
package app.activity.args;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityHistoryItemBinding;

public final class ActivityHistoryDirections extends RecyclerView.ViewHolder {

    public final ActivityHistoryItemBinding binding;

    public ActivityHistoryDirections(ActivityHistoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
