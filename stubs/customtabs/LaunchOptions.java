// Stand-in for androidx.browser's CustomTabsIntent activity-options helper (private in the served library): the
// options a Custom Tab is started with.
package customtabs;

import android.app.ActivityOptions;

public final class LaunchOptions {
    private LaunchOptions() {}

    public static ActivityOptions create() {
        return ActivityOptions.makeBasic();
    }
}
