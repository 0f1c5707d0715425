/*
 * Holds a PolicyCoverageBinding for one RecyclerView row, passing its root to ViewHolder so the
 * adapter reaches the bound views directly.
 */
package app.nav3;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.PolicyCoverageBinding;

public final class ListItemViewHolder extends ViewHolder {
    public final PolicyCoverageBinding binding;

    public ListItemViewHolder(PolicyCoverageBinding policyCoverageBinding) {
        super(policyCoverageBinding.getRoot());
        this.binding = policyCoverageBinding;
    }
}
