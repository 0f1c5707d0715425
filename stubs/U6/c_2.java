// Stand-in for the Huawei UCS credential SDK's log helper under its minified name (HMS is not
// served): i(tag, msg) writes info lines, d(tag, msg) the SDK's failure lines (as errors).
package U6;

import android.util.Log;

public final class c_2 {
    private c_2() {}

    public static void i(String tag, String message) { Log.i(tag, message); }

    public static void d(String tag, String message) { Log.e(tag, message); }
}
