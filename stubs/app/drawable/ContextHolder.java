// Stand-in for the HMS kits' application-context holder (ContextUtil, merged into the app under this
// name; HMS is not served): the context it was given, or null.
package app.drawable;

import android.content.Context;

public final class ContextHolder {
    public static Context applicationContext;

    private ContextHolder() {
    }
}
