package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import com.sg.brasatix.ui.benefits_scheme_history.BenefitsSchemeHistoryFragment;
import com.sg.brasatix.ui.benefits_scheme_history.BenefitsSchemeHistoryViewModel;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.brasatix.R;

/**
 * fragment_benefits_scheme_history: binding_1 refreshLayout, binding_2 historyList, the toolbar included at slot 3:
 * its title the scheme's name (view model, 25), its back arrow the fragment's way back (fragment, 26).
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
        if (variableId == 25) {
            toolbar.setTitle(((BenefitsSchemeHistoryViewModel) value).getSchemeName());
        } else if (variableId == 26) {
            BenefitsSchemeHistoryFragment fragment = (BenefitsSchemeHistoryFragment) value;
            toolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_back));
            toolbar.setOnActionClick(v -> fragment.navigateBack());
        } else {
            return false;
        }
        return true;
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
