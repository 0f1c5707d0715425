/*
 * RecyclerView view holder around a ClinicCardBinding. The binding's root becomes the item view,
 * and the binding stays reachable through the field or getBinding.
 */
package app.clinic2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.ClinicCardBinding;

public final class ToClinicSearchAction extends ViewHolder {
    public final ClinicCardBinding args;

    public ToClinicSearchAction(ClinicCardBinding args) {
        super(args.getRoot());
        this.args = args;
    }

    /** The card's binding, as the adapter reads it. */
    public ClinicCardBinding getBinding() {
        return args;
    }
}
