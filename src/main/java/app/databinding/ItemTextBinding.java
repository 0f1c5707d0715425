/*
 * Attaches a click listener to the root LinearLayout of a small item whose text view is found by
 * resource id and handed to ClickHandlerBinding. setClickListener records bit 0x1 and requests a
 * rebind. executeBindings applies the listener when that bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemTextBinding extends ClickHandlerBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The view with this id goes to slot 1, the TextView, while slot 0 is the root. This
        // matches the two-slot count in the constructor.
        viewsWithIds.put(2131297393, 1);
    }

    public long dirtyFlags = -1L;
    // views
    public final LinearLayout root;

    public ItemTextBinding(final View root) {
        this(root,
                mapBindings(null, root, 2, null, viewsWithIds));
    }

    private ItemTextBinding(View root, Object[] bindings) {
        super(null, root
                , (TextView) bindings[1]
        );

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        // Stores into the inherited clickListener field. Variable id 27 also reaches here through
        // setVariable.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener ClickListener = this.clickListener;
        // 0x3 covers both bits, so a full rebind reapplies the current listener even when it is
        // null. The listener goes on the root, not on the text view.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.root.setOnClickListener(ClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are observed.
        return false;
    }

}
