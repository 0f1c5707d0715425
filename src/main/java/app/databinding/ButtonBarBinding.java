/*
 * Provides a binding over the four-view button base that has no variables and binds nothing.
 * executeBindings only clears the dirty flag, so its only state is whether a rebind was requested.
 * A static table maps five view ids to binding slots for a mapper outside this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.R;

public final class ButtonBarBinding extends AbstractButtonBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ButtonBarBinding(Object _bindingComponent, View _root, MaterialButton actionButton, ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, actionButton, iconImage, titleText, subtitleText);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value, so callers see any
        // setVariable call as accepted.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules the pass in which executeBindings resets the flag to 0.
        super.requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.textContainer, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textSubtitle, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
    }

    /** The id-to-slot table under the name the app's mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
