// Stand-in for Play Core's service connection manager (merged into the app under this name): the handler
// its connection work runs on and the logger it reports with. ServiceConnectionImpl (kind 0) posts to it.
package app.location.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ServiceHost {
    public final Logger logger = new Logger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }

    /** Play Core's logger: formats a message and writes it to android.util.Log. */
    public static class Logger {
        public void log(String format, Object... args) {
            Log.i("PlayCore", String.format(format, args));
        }
    }
}
