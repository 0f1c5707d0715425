package app.benefits;

import app.databinding.SchemeGroupBinding;

import recyclerview.BaseViewHolder;

public final class SchemeViewHolder extends BaseViewHolder {
    public final SchemeGroupBinding binding;

    /**
     * Passes the binding root to the base holder and keeps the binding for later view access.
     */
    public SchemeViewHolder(SchemeGroupBinding schemeGroupBinding) {
        super(schemeGroupBinding.root);
        this.binding = schemeGroupBinding;
    }
}
