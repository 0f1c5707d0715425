package app.databinding;

import android.view.View;

/**
 * Binding of the end-of-list footer (item_end) that the lists include. The mapper builds this class
 * for the layout, and the including bindings read the include as a ToolbarOnlyBinding (no variables,
 * no views), so it is one.
 */
public final class CompanyInfoBinding extends ToolbarOnlyBinding {
    /** The mapper's start value; the flags that count are ToolbarOnlyBinding's. */
    public long dirtyFlags;

    public CompanyInfoBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
