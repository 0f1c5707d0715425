/*
 * Keeps a TitleTextBinding2 for a list row, passing its root view to the superclass constructor
 * and exposing the binding.
 */
package app.benefits2;

import D0.a0_2;

import app.databinding.TitleTextBinding2;

public final class BenefitsItemViewHolder extends a0_2 {
    public final TitleTextBinding2 binding;

    public BenefitsItemViewHolder(TitleTextBinding2 titleTextBinding2) {
        super(titleTextBinding2.getRoot());
        this.binding = titleTextBinding2;
    }
}
