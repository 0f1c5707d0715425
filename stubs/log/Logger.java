// Stand-in for the HMS security kit's logger (not served) that app.drawable.TypefaceIoUtils reports a
// failed close with.
package log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
