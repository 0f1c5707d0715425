/*
 * Binding for a layout with three texts and an action button that has no variables. The id table
 * maps five view ids to slots, and the binding methods only track a single dirty bit, which
 * executeBindings clears without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.R;

public final class ButtonLayoutBinding extends ButtonTextBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_text, 1);
        sViewsWithIds.put(R.id.second_text, 2);
        sViewsWithIds.put(R.id.third_text, 3);
        // Slot 4 is mapped here but is not kept as a field.
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets the value to 1.
     */
    public long mDirtyFlags;

    public ButtonLayoutBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
        TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, actionButton, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and ignores the value, since there is nothing to store.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views, so clearing the flags is the whole bind;
            // after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /** The id-to-slot table under the name the app's mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
