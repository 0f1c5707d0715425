// Stand-in for ViewCompat.getElevation (merged into the app under this name).
package app.view;

import android.view.View;

public final class ViewElevationCompat {
    private ViewElevationCompat() {
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
