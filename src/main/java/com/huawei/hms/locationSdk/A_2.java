package com.huawei.hms.locationSdk;

import android.os.Parcel;

/**
 * The app's own small helpers that the minifier moved into this package (nothing of Huawei's):
 * written from their callers.
 */
public final class A_2 {
    private A_2() {}

    /** A presence marker, then the flag as an int that is nonzero for true. */
    public static void r(Parcel out, int marker, boolean value) {
        out.writeInt(marker);
        out.writeInt(value ? 1 : 0);
    }

    /** The two texts joined. */
    public static String g(String first, String second) {
        return first + second;
    }
}
