package app.nav3;

import D0.a0_2;

import app.databinding.PolicyCoverageBinding;

/**
 * Keeps the PolicyCoverageBinding so the bind code can reach its views.
 */
public final class ListItemViewHolder extends a0_2 {
    public final PolicyCoverageBinding binding;

    public ListItemViewHolder(PolicyCoverageBinding policyCoverageBinding) {
        super(policyCoverageBinding.d);
        this.binding = policyCoverageBinding;
    }
}
