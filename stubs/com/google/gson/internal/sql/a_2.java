// Stand-in for the HMS security kit's log helper as the minifier repackaged it into this package (a = log
// an error with a tag, b = an info line), which app.crypto.HashUtils reports failures with.
package com.google.gson.internal.sql;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String message) {
        Log.e(tag, message);
    }

    public static void b(String tag, String message) {
        Log.i(tag, message);
    }
}
