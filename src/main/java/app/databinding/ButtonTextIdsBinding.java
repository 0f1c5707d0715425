/*
 * Binds no variables and evaluates no expressions. setVariable accepts any id, no field change is
 * observed, and executeBindings only clears the dirty state, so the binding's whole job is to tell
 * the data-binding runtime whether a rebind is pending. VIEWS_WITH_IDS, exposed again as
 * viewsWithIds, assigns slots 1 to 4 to four id-carrying views when the layout's views are mapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextIdsBinding
extends ButtonTextsBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * invalidateAll sets this to 1 and executeBindings clears it. The constructor doesn't call
     * invalidateAll, so a new instance reports no pending bindings until something invalidates it.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        VIEWS_WITH_IDS = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131296891, 1);
        sparseIntArray.put(2131297415, 2);
        sparseIntArray.put(2131297330, 3);
        sparseIntArray.put(2131296531, 4);
    }

    public ButtonTextIdsBinding(Object object, View view, MaterialButton materialButton, TextView textView, TextView textView2) {
        super(object, view, materialButton, textView, textView2);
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
