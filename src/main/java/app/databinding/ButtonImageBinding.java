/*
 * Concrete binding for an image button layout that binds no variables. It passes the button and
 * icon views to ButtonImageBaseBinding and tracks a single dirty bit, so invalidateAll and
 * executeBindings keep the base class's rebind cycle going. The static table maps six view ids to
 * binding slots 1 to 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.R;

public final class ButtonImageBinding extends ButtonImageBaseBinding {
    /**
     * Keyed by R.id values. The same instance is also published as viewsWithIds.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.base_button, 1);
        VIEW_IDS.put(R.id.base_button_text, 2);
        VIEW_IDS.put(R.id.base_button_spinner, 3);
        VIEW_IDS.put(R.id.icon_view, 4);
        VIEW_IDS.put(R.id.icon_layout, 5);
        VIEW_IDS.put(R.id.base_button_autoposition, 6);
    }

    public long mDirtyFlags;

    public ButtonImageBinding(Object bindingComponent, View rootView,
        MaterialButton base_button, ImageView icon_view) {
        super(bindingComponent, rootView, base_button, icon_view);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The id-to-slot table under the name the app's mapper reads. */
    public static final SparseIntArray viewsWithIds = VIEW_IDS;

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
