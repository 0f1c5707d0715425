// Stand-in for the platform's SDK level as some merged library code keeps it (null until read).
package app.platform;

import android.os.Build;

public final class SdkVersion {
    public static Integer value = Build.VERSION.SDK_INT;

    private SdkVersion() {
    }
}
