/*
 * Minimal binding around one Material button: it binds no variables and observes no fields, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding extends AbstractButtonBinding {

    /**
     * View ids mapped to slots 1–4; this class never calls mapBindings itself and exposes the
     * table through viewsWithIds.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts at 0 because the constructor does not invalidate; only invalidateAll sets it, to 1.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131296891, 1);
        VIEW_ID_MAP.put(2131297415, 2);
        VIEW_ID_MAP.put(2131297330, 3);
        VIEW_ID_MAP.put(2131296531, 4);
    }

    public ButtonBinding(Object dataBindingComponent, View root, MaterialButton button) {
        super(dataBindingComponent, root, button);
    }

    @Override
    public boolean setVariable(int i, Object o) {
        // Reports every variable id as handled without storing any value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag, so hasPendingBindings is true only in
        // between.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }

    /** The id-to-slot table under the name the app's mapper reads. */
    public static final SparseIntArray viewsWithIds = VIEW_ID_MAP;

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
