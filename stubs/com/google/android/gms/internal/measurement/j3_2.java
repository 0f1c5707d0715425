// Stand-in for a minified measurement flag holder (see Flags.java beside this file).
package com.google.android.gms.internal.measurement;

public final class j3_2 {
    public static final Flags.Flag c = new Flags.Flag(Boolean.FALSE);
}
