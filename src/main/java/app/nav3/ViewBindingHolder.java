package app.nav3;

import D0.a0_2;

import app.databinding.SchemeItemBinding;

/**
 * Keeps the SchemeItemBinding so the bind code can reach its views.
 */
public final class ViewBindingHolder extends a0_2 {
    public final SchemeItemBinding binding;

    public ViewBindingHolder(SchemeItemBinding schemeItemBinding) {
        super(schemeItemBinding.d);
        this.binding = schemeItemBinding;
    }
}
