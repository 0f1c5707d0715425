// Stand-in for the measurement SDK's numeric script value (unserved internals): the number a.
package com.google.android.gms.internal.measurement;

public class h {
    public final Double a;

    public h(Double a) {
        this.a = a;
    }
}
