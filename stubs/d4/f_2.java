// Stand-in for Firebase Crashlytics' CommonUtils (no Crashlytics artifact is served): e(context, name, type)
// is the resource id of name in the app's package (0 when there is none).
package d4;

import android.content.Context;

public final class f_2 {
    private f_2() {}

    public static int e(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
