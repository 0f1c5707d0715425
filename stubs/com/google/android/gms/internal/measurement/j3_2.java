// Stand-in for a minified measurement flags object (see Flags.java beside this file).
package com.google.android.gms.internal.measurement;

public final class j3_2 implements k3 {
    public static final Flags.Flag a = new Flags.Flag(Boolean.FALSE);
    public static final Flags.Flag b = new Flags.Flag(Boolean.FALSE);
    public static final Flags.Flag c = new Flags.Flag(Boolean.FALSE);
}
