// Stand-in for the measurement SDK's script helpers (unserved internals): j(number) is its integer value
// (NaN, infinities and null give 0).
package com.google.android.gms.internal.measurement;

public final class N {
    private N() {}

    public static int j(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return 0;
        }
        return value.intValue();
    }
}
