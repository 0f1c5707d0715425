// Stand-in for ViewCompat's private static animator map and its horizontal offset helper.
package views;

import android.view.View;
import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap<View, Object> animatorMap = null;

    public static void offsetHorizontally(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
