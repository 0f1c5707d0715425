/*
 * RecyclerView view holder around a ClinicCardBaseBinding. The binding's root serves as the item
 * view, and the binding stays reachable through the field or getBinding.
 */
package app.clinic2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.ClinicCardBaseBinding;

public final class ToPanelCategoryAction extends ViewHolder {
    public final ClinicCardBaseBinding args;

    public ToPanelCategoryAction(ClinicCardBaseBinding args) {
        super(args.getRoot());
        this.args = args;
    }

    /** The card's binding, as the adapter reads it. */
    public ClinicCardBaseBinding getBinding() {
        return args;
    }
}
