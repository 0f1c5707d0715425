/*
 * Holder that passes the root of an ElrivioStatusHistoryBaseBinding to its a0_2 superclass and
 * keeps the binding in a public final field.
 */
package app.obnetro;

import D0.a0_2;

import androidx.annotation.NonNull;

import app.databinding.ElrivioStatusHistoryBaseBinding;

public final class BindingHolder extends a0_2 {
  @NonNull
  public final ElrivioStatusHistoryBaseBinding binding;

  public BindingHolder(@NonNull ElrivioStatusHistoryBaseBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
