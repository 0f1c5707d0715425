/*
 * Concrete binding for the check-out service screen. The constructor maps the inflated views into
 * three slots (0 root, 1 list, 2 toolbar include). Each rebind passes the arrow drawable id and
 * the title string id to CommonUtils with the toolbar, sets a back handler, then runs the
 * toolbar's own bindings. The only variable accepted is the fragment, id 26, and setting it
 * requests a rebind that rewires the back click. No dirty flags are kept, so every pass rewrites
 * everything.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.R;
import com.sg.brasatix.ui.payment_service.PaymentServiceFragment;

import app.binding.CommonUtils;

/**
 * fragment_payment_service: binding_1 the list, the toolbar included at slot 2 (its title, and a back arrow that goes
 * back). Its one variable is the fragment (26).
 */
public final class PaymentServiceBindingImpl extends PaymentServiceBinding {
    /**
     * Three slots; the include listed under the view in slot 0 is bound into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

    static {
        INCLUDES.setIncludes(0, new String[]{"view_toolbar"}, new int[]{2}, new int[]{R.layout.view_toolbar});
    }

    private PaymentServiceFragment fragment;

    public PaymentServiceBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, INCLUDES, null));
    }

    private PaymentServiceBindingImpl(View root, Object[] bindings) {
        // Slot order matters: index 2 must hold the toolbar binding and index 1 the RecyclerView,
        // or these casts fail.
        super(null, root, (ViewToolbarBinding) bindings[2], (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
        fragment = (PaymentServiceFragment) value;
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        CommonUtils.setDrawableFromId(getRoot(), R.drawable.ic_arrow_back, toolbar);
        CommonUtils.setTextFromResource(getRoot(), R.string.payment_services_title, toolbar);
        PaymentServiceFragment f = fragment;
        // With no fragment yet the handler is cleared, so a tap before setVariable does nothing.
        toolbar.setOnActionClick(f == null ? null : v -> f.navigateBack());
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
