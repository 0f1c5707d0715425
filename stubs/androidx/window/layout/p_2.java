// Stand-in for androidx.window's SidecarWindowBackend.WindowLayoutChangeCallbackWrapper (Kotlin-internal
// in the served library; minified field c = its callback).
package androidx.window.layout;

import androidx.core.util.Consumer;

public class p_2 {
    public Consumer<WindowLayoutInfo> c;
}
