package app.dialog2;

import D0.a0_2;

import androidx.annotation.NonNull;

import app.databinding.ImageUrlBinding2;

public final class ItemBindingHolder extends a0_2 {
  public final ImageUrlBinding2 binding;

  /**
   * Keeps the binding; its root view becomes the item view.
   */
  public ItemBindingHolder(@NonNull ImageUrlBinding2 binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
