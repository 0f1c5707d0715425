/*
 * Binds MainActivity's layout, which has no variables. inflate maps the views, untags them and
 * schedules one rebind, and each later rebind only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.R;

/**
 * The binding of activity_main, MainActivity's layout: the root at 0, the title at 1 and the
 * navigation host (read by id) at 2. It has no variables.
 */
public class CountryCodeBinding extends ViewDataBinding {

    /**
     * Maps the navigation host's id to slot 2, so mapBindings finds it even though no field keeps
     * it.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nav_host_fragment, 2);
    }

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public long dirtyFlags;

    public CountryCodeBinding(@Nullable Object bindingComponent, @NonNull View root, ConstraintLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /** Inflates activity_main and binds it, as DataBinderMapperImpl does for the layout. */
    @NonNull
    public static CountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // Three slots: the root at 0, the title at 1 and the navigation host at 2.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, viewsWithIds);
        CountryCodeBinding binding = new CountryCodeBinding(null, view, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // Set to all bits and then overwritten by invalidateAll's 1, so the first rebind always
        // has work pending.
        binding.dirtyFlags = -1L;
        // Clearing the binding tags marks these views as taken by this binding.
        binding.rootLayout.setTag(null);
        binding.titleText.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public void setRootTag(View view) {
        // Widens the inherited method to public without changing its behaviour.
        super.setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the bit ends the pending state that invalidateAll
            // started.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no field change can need a rebind.
        return false;
    }
}
