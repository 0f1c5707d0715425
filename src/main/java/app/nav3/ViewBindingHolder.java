/*
 * Holds a SchemeItemBinding for one RecyclerView row, whose root becomes the item view.
 */
package app.nav3;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.SchemeItemBinding;

public final class ViewBindingHolder extends ViewHolder {
    public final SchemeItemBinding binding;

    public ViewBindingHolder(SchemeItemBinding schemeItemBinding) {
        super(schemeItemBinding.getRoot());
        this.binding = schemeItemBinding;
    }
}
