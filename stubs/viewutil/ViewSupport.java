// Stand-in for androidx.core's ViewCompat.getWindowInsetsController (merged into the app under this
// name): the view's window insets controller, or null when the view is in no window.
package viewutil;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static InsetsController getInsetsController(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new InsetsController(controller);
    }
}
