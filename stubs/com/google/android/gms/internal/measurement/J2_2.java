// Stand-in for a minified measurement flag holder (see Flags.java beside this file): supplies the
// L2_2 flags object.
package com.google.android.gms.internal.measurement;

public final class J2_2 {
    public static final Flags.Flag b = new Flags.Flag(new L2_2());
}
