package com.huawei.hms.locationSdk;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Map;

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

    /**
     * One step of a generated hashCode chain: {@code (folded + hash) * multiplier + last}, i.e. the
     * last field's hash added to the already multiplied result, then the result multiplied again and
     * the final term (the action id) added, as in {@code result = 31 * result + x}.
     */
    public static int b(int folded, int hash, int multiplier, int last) {
        return (folded + hash) * multiplier + last;
    }

    /**
     * Copies the String under {@code readKey} from the bundle into the argument map under
     * {@code putKey}, then tells whether the bundle holds the next argument {@code nextKey}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean v(Bundle bundle, String readKey, Map map, String putKey, String nextKey) {
        map.put(putKey, bundle.getString(readKey));
        return bundle.containsKey(nextKey);
    }

    /** The builder with the two texts appended, as a string (a generated toString's tail). */
    public static String j(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Takes a pending item of app.viewmodel.MainThreadCallbackSet, whose callback type the minifier
     * removed; the caller ends there.
     */
    public static void t(Object item) {
    }

    /** A builder begun with the five texts (a generated message's head). */
    public static StringBuilder m(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
