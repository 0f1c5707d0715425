/*
 * Binds fragment_family_coverage to a FamilyCoverageFragment. The constructor maps the four view
 * slots, registers the included toolbar as a contained binding and marks everything dirty.
 * setVariable stores the fragment under id 26 and sets dirty bit 1, while invalidateAll sets bits
 * 1 and 2. executeBindings sets the toolbar's back icon and title only for bit 2, and rebuilds the
 * toolbar and button click listeners for either bit. It always forwards to the toolbar binding, so
 * the toolbar's own pending work runs in the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.family_coverage.FamilyCoverageFragment;

import app.binding.CommonUtils;

/**
 * fragment_family_coverage: binding_1 the list, binding_3 the confirm button, the toolbar included at slot 2. Its one
 * variable is the fragment (26): the toolbar's back arrow goes back, the button confirms the member chosen.
 */
public final class FamilyCoverageFragmentBinding extends FamilyCoverageBinding {
    /**
     * Four slots, and only the root (0) holds an include: the view_toolbar layout lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    static {
        INCLUDES.setIncludes(0, new String[]{"view_toolbar"}, new int[]{2}, new int[]{R.layout.view_toolbar});
    }

    private FamilyCoverageFragment fragment;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 3.
     */
    private long dirtyFlags = -1L;

    public FamilyCoverageFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, INCLUDES, null));
    }

    private FamilyCoverageFragmentBinding(View root, Object[] bindings) {
        super(null, root, (ViewToolbarBinding) bindings[2], (RecyclerView) bindings[1], (MaterialButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        coverageList.setTag(null);
        confirmButton.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id is declined with false and changes nothing; only the fragment is accepted.
        if (variableId != 26) {
            return false;
        }
        fragment = (FamilyCoverageFragment) value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll, so the icon and title, which do not depend on the
        // fragment, are not reset when only the fragment changes (dirty 1).
        if ((dirty & 2L) != 0L) {
            CommonUtils.setDrawableFromId(getRoot(), R.drawable.ic_arrow_back, toolbar);
            CommonUtils.setTextFromResource(getRoot(), R.string.family_coverage, toolbar);
        }
        if ((dirty & 3L) != 0L) {
            // Read into a local so both listeners keep the fragment present at this pass; with no
            // fragment, both listeners are cleared to null.
            FamilyCoverageFragment f = fragment;
            toolbar.setOnActionClick(f == null ? null : v -> f.navigateBack());
            confirmButton.setOnClickListener(f == null ? null : v -> f.confirm());
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 3L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
