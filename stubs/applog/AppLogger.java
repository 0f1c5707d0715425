// Stand-in for the HMS location kit's logger (HMS is not served): writes to android.util.Log.
package applog;

import android.util.Log;

public class AppLogger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
