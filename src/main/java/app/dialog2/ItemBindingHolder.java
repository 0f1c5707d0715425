/*
 * Wraps an ImageUrlBinding2 in a list view holder. It passes the binding's root view to
 * BaseViewHolder and keeps the binding in a public final field.
 */
package app.dialog2;

import recycler.BaseViewHolder;

import androidx.annotation.NonNull;

import app.databinding.ImageUrlBinding2;

public final class ItemBindingHolder extends BaseViewHolder {
  public final ImageUrlBinding2 binding;

  public ItemBindingHolder(@NonNull ImageUrlBinding2 binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
