/*
 * Recycler view holder for one activity list row; it hands the binding's root view to the holder
 * and keeps the binding for later access.
 */
package app.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.McActivityItemBinding;

public final class NavigationDirectionsWrapper extends RecyclerView.ViewHolder {
    public final McActivityItemBinding args;

    public NavigationDirectionsWrapper(McActivityItemBinding mcActivityItemBinding) {
        super(mcActivityItemBinding.getRoot());
        this.args = mcActivityItemBinding;
    }
}
