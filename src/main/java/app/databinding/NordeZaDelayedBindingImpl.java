/*
 * Binds fragment_benefits_detail_delayed to a NordeZaDelayedFragment. setVariable writes the
 * toolbar's title, back icon and click action immediately, rather than marking dirty flags for a
 * later pass. executeBindings, hasPendingBindings and invalidateAll keep no state of their own and
 * only forward to the toolbar binding.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import com.sg.brasatix.ui.benefits_detail_delayed.NordeZaDelayedFragment;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.brasatix.R;

/**
 * fragment_benefits_detail_delayed: binding_1 the pull-to-refresh, binding_2 the list, the toolbar included at slot 3:
 * its title the screen's, its back arrow the fragment's way back (fragment, 26).
 */
public final class NordeZaDelayedBindingImpl extends NordeZaDelayedBinding {
    /**
     * Four slots; the root (0) holds the view_toolbar include, which lands in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    static {
        INCLUDES.setIncludes(0, new String[]{"view_toolbar"}, new int[]{3}, new int[]{R.layout.view_toolbar});
    }

    public NordeZaDelayedBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, INCLUDES, null));
    }

    private NordeZaDelayedBindingImpl(View root, Object[] bindings) {
        super(null, root, (ViewToolbarBinding) bindings[3], (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        swipeRefresh.setTag(null);
        recyclerView.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 26) {
            return false;
        }
        // Captured by the click lambda, so the toolbar keeps the fragment given here until a later
        // call replaces the action.
        NordeZaDelayedFragment fragment = (NordeZaDelayedFragment) value;
        // The title and icon are rewritten from the same resources on each accepted call.
        toolbar.setTitle(getRoot().getContext().getString(R.string.delayed_claims_title));
        toolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_back));
        toolbar.setOnActionClick(v -> fragment.navigateBack());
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
        // There is no dirty state here: this binding is pending exactly when the toolbar is.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        toolbar.invalidateAll();
        requestRebind();
    }
}
