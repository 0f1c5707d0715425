/*
 * Holds a scheme pager item's binding so the adapter can reach its views, with the binding's root
 * as the item view.
 */
package app.benefits;

import app.databinding.ViewPagerBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class SchemeViewHolder extends RecyclerView.ViewHolder {
    public final ViewPagerBindingBase binding;

    public SchemeViewHolder(ViewPagerBindingBase schemeGroupBinding) {
        super(schemeGroupBinding.getRoot());
        this.binding = schemeGroupBinding;
    }
}
