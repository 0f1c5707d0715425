// Stand-in for the minified interface of the measurement flags object j3_2 (see Flags.java).
package com.google.android.gms.internal.measurement;

public interface k3 {
}
