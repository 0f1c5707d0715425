/*
 * Concrete policy-instructions binding that writes into the toolbar straight from setVariable
 * rather than in executeBindings. Variable 25 copies the view model's title, and variable 26 sets
 * the back icon and a back-click handler. executeBindings only runs the toolbar's pending
 * bindings, so values written here reach the views on the toolbar's next pass. No flags of its own
 * are kept.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import com.sg.brasatix.ui.policy_instructions.PolicyInstructionsFragment;
import com.sg.brasatix.ui.policy_instructions.PolicyInstructionsViewModel;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.R;

/**
 * fragment_policy_instructions: binding_1 titleText, the toolbar included at slot 2: its title the policy's title
 * (view model, 25), its back arrow the fragment's way back (fragment, 26).
 */
public final class PolicyInstructionsFragmentBinding extends PolicyInstructionsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

    static {
        INCLUDES.setIncludes(0, new String[]{"view_toolbar"}, new int[]{2}, new int[]{R.layout.view_toolbar});
    }

    public PolicyInstructionsFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, INCLUDES, null));
    }

    private PolicyInstructionsFragmentBinding(View root, Object[] bindings) {
        // Slot 2 must be the toolbar binding and slot 1 the TextView, matching the casts.
        super(null, root, (ViewToolbarBinding) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        titleText.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 25) {
            // The title is copied once, so a later change in the view model is not seen unless
            // variable 25 is set again; the value must be non-null, since it is dereferenced
            // directly.
            toolbar.setTitle(((PolicyInstructionsViewModel) value).getTitle());
        } else if (variableId == 26) {
            PolicyInstructionsFragment fragment = (PolicyInstructionsFragment) value;
            toolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_back));
            // The lambda captures this fragment instance; setting variable 26 again replaces both
            // the icon and the handler.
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
        // Pending state is only the toolbar's, since this binding keeps no dirty flags.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        toolbar.invalidateAll();
        requestRebind();
    }
}
