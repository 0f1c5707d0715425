// Stand-in for a minified measurement flags object (see Flags.java beside this file).
package com.google.android.gms.internal.measurement;

public final class L2_2 implements M2_2 {
    public static final Flags.Flag a = new Flags.Flag(0L);
    public static final Flags.Flag P = new Flags.Flag(0L);
    public static final Flags.Flag X = new Flags.Flag("");
}
