// Stand-in for the minified interface of the measurement flags object L2_2 (see Flags.java).
package com.google.android.gms.internal.measurement;

public interface M2_2 {
}
