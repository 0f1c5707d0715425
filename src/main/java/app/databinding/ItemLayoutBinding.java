/*
 * Binding with no variables and no observed fields: invalidateAll sets a single dirty bit and
 * requests a rebind, and executeBindings only clears that bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class ItemLayoutBinding extends BaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    public ItemLayoutBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification reports false.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is accepted and ignored, so this never reports an unknown id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Maps two view ids to binding slots 1 and 2.
        VIEW_IDS.put(2131297347, 1);
        VIEW_IDS.put(2131296860, 2);
    }

    /** The id-to-slot table under the name the app's mapper reads. */
    public static final SparseIntArray viewsWithIds = VIEW_IDS;

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
