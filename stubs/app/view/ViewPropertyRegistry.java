// Stand-in for ViewCompat's per-view property cache (merged into the app under this name).
package app.view;

import java.util.WeakHashMap;

public final class ViewPropertyRegistry {
    public static WeakHashMap viewPropertyCache = null;

    private ViewPropertyRegistry() {
    }
}
