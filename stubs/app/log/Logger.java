// Stand-in for the HMS location kit's logger (merged into the app under this name; HMS is not served).
package app.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
