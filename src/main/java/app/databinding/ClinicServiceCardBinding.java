/*
 * Binds a clinic service card whose layout holds three text views and a linear layout with two
 * included service-line layouts. The constructor maps the view tree into seven slots and hands the
 * text views to the superclass. The card has no variables or observed fields of its own, so its
 * only dirty bit is the one invalidateAll sets. Lifecycle, invalidation, pending checks and bind
 * passes are each forwarded to the two nested service-line bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.R;

@SuppressWarnings("unchecked")
public final class ClinicServiceCardBinding extends ThreeTextBinding {

    /**
     * Seven binding slots: 0 is the card root, 1 is the linear layout hosting the includes, 2 and
     * 3 are the two service lines, and 4 to 6 are the id-mapped text views.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(1, new String[] {"view_service_line", "view_service_line"}, new int[] {2, 3},
                new int[] {R.layout.view_service_line, R.layout.view_service_line});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvMedicalAssistantRMT, 4);
        VIEWS_WITH_IDS.put(R.id.tvRmsrsClinicRMT, 5);
        VIEWS_WITH_IDS.put(R.id.tvRuclinicRMT, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final ServiceLineBinding firstServiceLine;
    public final ServiceLineBinding secondServiceLine;

    public ClinicServiceCardBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ClinicServiceCardBinding(View rootView, Object[] bindings) {
        // The text views go to the superclass in slot order 6, 5, 4, the reverse of the id mapping
        // above.
        super(null, rootView,
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        ((CardView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.firstServiceLine = (ServiceLineBinding) bindings[2];
        // A null include is not registered as a contained binding.
        if (this.firstServiceLine != null) {
            setContainedBinding(firstServiceLine);
        }
        this.secondServiceLine = (ServiceLineBinding) bindings[3];
        if (this.secondServiceLine != null) {
            setContainedBinding(secondServiceLine);
        }
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstServiceLine.setLifecycleOwner(lifecycleOwner);
        secondServiceLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Only this binding's own flag is cleared here; the nested bindings clear theirs when
        // executeBindingsOn runs them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(firstServiceLine);
        executeBindingsOn(secondServiceLine);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if its own flag is set or either service line still has work, checked in
            // that order.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstServiceLine.hasPendingBindings()) {
            return true;
        }
        if (secondServiceLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        firstServiceLine.invalidateAll();
        secondServiceLine.invalidateAll();
        requestRebind();
    }
}
