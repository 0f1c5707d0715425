// Stand-in for androidx.core's BuildCompat-style SDK checks (merged into the app under this name).
package app.platform;

import android.os.Build;

public final class SdkChecks {
    private SdkChecks() {
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
