// Stand-in for the HMS location kit's log helper under its minified name (HMS is not served):
// a(tag, msg) and f(tag, msg) write info lines, c(tag, msg) error lines, to android.util.Log.
package j6;

import android.util.Log;

public final class b_2 {
    private b_2() {}

    public static void a(String tag, String message) { Log.i(tag, message); }

    public static void c(String tag, String message) { Log.e(tag, message); }

    public static void f(String tag, String message) { Log.i(tag, message); }
}
