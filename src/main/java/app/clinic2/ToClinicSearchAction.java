package app.clinic2;

import D0.a0_2;

import app.databinding.ClinicCardBinding;

public final class ToClinicSearchAction extends a0_2 {
    public final ClinicCardBinding args;

    public ToClinicSearchAction(ClinicCardBinding args) {
        // Reads args.d before storing, so a null args throws here.
        super(args.d);
        this.args = args;
    }
}
