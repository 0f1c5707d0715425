// Stand-in for the HMS log helper (minified name; HMS is not served) that app.sessions'
// SafeBundle reports with: b and c write error lines.
package M6;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
