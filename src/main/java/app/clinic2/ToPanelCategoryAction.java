package app.clinic2;

import D0.a0_2;

import app.databinding.ClinicCardBaseBinding;

public final class ToPanelCategoryAction extends a0_2 {
    public final ClinicCardBaseBinding args;

    public ToPanelCategoryAction(ClinicCardBaseBinding args) {
        // Reads args.d before storing, so a null args throws here.
        super(args.d);
        this.args = args;
    }
}
