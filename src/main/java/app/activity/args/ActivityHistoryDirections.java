package app.activity.args;

import D0.a0_2;

import app.databinding.ActivityHistoryItemBinding;

public final class ActivityHistoryDirections extends a0_2 {

    public final ActivityHistoryItemBinding binding;

    /**
     * The binding's root view goes to the superclass; the binding itself keeps the typed views.
     */
    public ActivityHistoryDirections(ActivityHistoryItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
