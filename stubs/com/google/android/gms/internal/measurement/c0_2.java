// Stand-in for Play services measurement's binder wrapper around an event listener (internal in the served library).
package com.google.android.gms.internal.measurement;

public class c0_2 {
    public final Object listener;

    public c0_2(Object listener) {
        this.listener = listener;
    }
}
