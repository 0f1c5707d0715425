// Stand-in for the HMS location kit's permission helper (HMS is not served): a(context, permission) is
// whether the permission is granted.
package m6;

import android.content.Context;
import android.content.pm.PackageManager;

public final class h {
    private h() {}

    public static boolean a(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
