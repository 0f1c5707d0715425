/*
 * Binding with no variables that carries a static table mapping seven view ids to slots 1 to 7,
 * also exposed as viewsWithIds. setVariable reports any id handled, executeBindings only clears
 * the flag, and invalidateAll sets it to 1 so a rebind is pending until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sg.brasatix.R;

public final class IdMappedBinding extends BaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        // Each listed id maps to a distinct slot, 1 to 7.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appImage, 1);
        viewIdMap.put(R.id.avatarImage, 2);
        viewIdMap.put(R.id.bannerImage, 3);
        viewIdMap.put(R.id.container, 4);
        viewIdMap.put(R.id.coordinator, 5);
        viewIdMap.put(R.id.usernameView, 6);
        viewIdMap.put(R.id.drawerArrowDrawableView, 7);
    }

    public IdMappedBinding(int fieldCount, @NonNull View view, @Nullable Object object) {
        // Passes the field count first, as BaseBinding expects.
        super(fieldCount, view, object);
    }

    @Override
    public final boolean setVariable(@NonNull int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The id-to-slot table under the name the app's mapper reads. */
    public static final SparseIntArray viewsWithIds = viewIdMap;

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
