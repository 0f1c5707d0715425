// Stand-in for androidx.browser's CustomTabsIntent.Api34Impl.setShareIdentityEnabled (private in the served
// library): whether the started Custom Tab may learn the app's identity.
package customtabs;

import android.app.ActivityOptions;

public final class LaunchOptionsFlag {
    private LaunchOptionsFlag() {}

    public static void set(ActivityOptions options, boolean enabled) {
        options.setShareIdentityEnabled(enabled);
    }
}
