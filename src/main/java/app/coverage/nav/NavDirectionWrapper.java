/*
 * Recycler view holder that hands the binding's root view to BaseViewHolder and keeps the binding
 * in navArgs.
 */
package app.coverage.nav;

import app.databinding.RadioItemBindingBase;
import recycler.BaseViewHolder;

public final class NavDirectionWrapper extends BaseViewHolder {

    public final RadioItemBindingBase navArgs;

    public NavDirectionWrapper(RadioItemBindingBase binding) {
        super(binding.getRoot());
        this.navArgs = binding;
    }
}
