package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.R;

/**
 * fragment_policy_instructions: binding_1 titleText, the toolbar included at slot 2. It binds no variables.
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
        super(null, root, (ViewToolbarBinding) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        titleText.setTag(null);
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
