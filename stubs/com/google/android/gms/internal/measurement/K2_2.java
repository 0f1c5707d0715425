// Stand-in for the measurement SDK's script wrapper of an event (unserved internals).
package com.google.android.gms.internal.measurement;

public class K2_2 {
    public final c_2 event;

    public K2_2(c_2 event) {
        this.event = event;
    }
}
