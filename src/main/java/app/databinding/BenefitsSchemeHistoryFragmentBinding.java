package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.brasatix.R;

/**
 * fragment_benefits_scheme_history: binding_1 refreshLayout, binding_2 historyList, the toolbar included at slot 3. It binds no variables.
 */
public final class BenefitsSchemeHistoryFragmentBinding extends BenefitsSchemeHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    static {
        INCLUDES.setIncludes(0, new String[]{"view_toolbar"}, new int[]{3}, new int[]{R.layout.view_toolbar});
    }

    public BenefitsSchemeHistoryFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, INCLUDES, null));
    }

    private BenefitsSchemeHistoryFragmentBinding(View root, Object[] bindings) {
        super(null, root, (ViewToolbarBinding) bindings[3], (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        refreshLayout.setTag(null);
        historyList.setTag(null);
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
