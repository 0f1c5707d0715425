// Stand-in for a minified measurement flag holder (see Flags.java beside this file): supplies the
// j3_2 flags object.
package com.google.android.gms.internal.measurement;

public final class h3_2 {
    public static final Flags.Flag b = new Flags.Flag(new j3_2());
}
