// Stand-in for the null-safe equality helper the minifier put into this package (B = Objects.equals),
// which app.text.PrecomputedTextParams compares locale lists with.
package com.google.android.gms.internal.measurement;

import java.util.Objects;

public final class C1_2 {
    private C1_2() {
    }

    public static boolean B(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
