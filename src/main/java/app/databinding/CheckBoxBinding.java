package app.databinding;

import android.view.View;

/**
 * Binding of the full-width divider line (view_full_line, a View root) that list rows and screens
 * include. The mapper builds this class for the layout, and most including bindings read the include
 * as a PlaceholderBinding (no variables, no views), so it is one.
 */
public final class CheckBoxBinding extends PlaceholderBinding {
    /** The mapper's start value; the flags that count are PlaceholderBinding's. */
    public long dirtyFlags;

    public CheckBoxBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
