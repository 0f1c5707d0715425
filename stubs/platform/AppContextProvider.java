// Stand-in for the HMS kits' application context holder (ContextUtil, merged into the app under this name):
// the context app.drawable.ContextHolder holds.
package platform;

import android.content.Context;

import app.drawable.ContextHolder;

public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getContext() {
        return ContextHolder.applicationContext;
    }
}
