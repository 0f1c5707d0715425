// Stand-in for androidx.core's WindowInsetsControllerCompat with its implementation (merged into the app
// under this name): ui.sensor.ActionRunnable shows the keyboard through impl.
package viewutil;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class InsetsController {
    public final Impl impl;

    public InsetsController(WindowInsetsControllerCompat controller) {
        this.impl = new Impl(controller);
    }

    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void showKeyboard() {
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
