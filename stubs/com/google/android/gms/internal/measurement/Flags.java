// Stand-in for the measurement SDK's minified phenotype flags, read by app.compat2.CompatHelper,
// app.compat.ProxyHelper and app.shape.EdgeTreatment (J2_2, L2_2, M2_2, h3_2, j3_2, k3 beside this
// file). As in the SDK, a holder's supplier (J2_2.b, h3_2.b) gives the flags object (L2_2, j3_2),
// whose static flags each hold their default value.
package com.google.android.gms.internal.measurement;

public class Flags {
    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        /** The flag's value. */
        public Object a() {
            return value;
        }

        /** The supplied object (for a supplier). */
        public Object get() {
            return value;
        }
    }
}
