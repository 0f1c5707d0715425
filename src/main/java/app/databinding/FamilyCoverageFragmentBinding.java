package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.R;

/**
 * fragment_family_coverage: binding_1 the list, the toolbar included at slot 2. It binds no variables.
 */
public final class FamilyCoverageFragmentBinding extends FamilyCoverageBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

    static {
        INCLUDES.setIncludes(0, new String[]{"view_toolbar"}, new int[]{2}, new int[]{R.layout.view_toolbar});
    }

    public FamilyCoverageFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, INCLUDES, null));
    }

    private FamilyCoverageFragmentBinding(View root, Object[] bindings) {
        super(null, root, (ViewToolbarBinding) bindings[2], (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        coverageList.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        toolbar.invalidateAll();
        requestRebind();
    }
}
