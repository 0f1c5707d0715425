// Stand-in for a minified measurement flag holder (see Flags.java beside this file).
package com.google.android.gms.internal.measurement;

public final class L2_2 {
    public static final Flags.Flag P = new Flags.Flag(0L);
}
