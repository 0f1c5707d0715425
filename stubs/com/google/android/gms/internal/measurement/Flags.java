// Stand-in for the measurement SDK's minified phenotype flags that app.compat2.CompatHelper reads
// (J2_2, L2_2, h3_2, j3_2 beside this file): each flag holds its default value.
package com.google.android.gms.internal.measurement;

public class Flags {
    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }

        public Object get() {
            return value;
        }
    }
}
