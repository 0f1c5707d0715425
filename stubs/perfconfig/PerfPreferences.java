// Stand-in for Firebase Performance's device cache (its "FirebasePerfSharedPrefs" preferences);
// firebase-perf is not served.
package perfconfig;

import android.content.SharedPreferences;

public class PerfPreferences {
    public SharedPreferences preferences;
}
