/*
 * Binds a RecyclerBinding layout that holds no variables. setVariable accepts any id and no field
 * change is observed; the only state is one dirty bit that invalidateAll sets and executeBindings
 * clears. VIEWS_WITH_IDS, exposed again as viewsWithIds, assigns slots 1 and 2 to two id-carrying
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerIdsBinding
extends RecyclerBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        VIEWS_WITH_IDS = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131296897, 1);
        sparseIntArray.put(2131297130, 2);
    }

    /**
     * Takes a RecyclerView the caller has already resolved and doesn't call invalidateAll, so
     * hasPendingBindings reports false until something invalidates it.
     */
    public RecyclerIdsBinding(Object object, View view, RecyclerView recyclerView) {
        super(object, view, recyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /** The id-to-slot table under the name the app's mapper reads. */
    public static final SparseIntArray viewsWithIds = VIEWS_WITH_IDS;

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
