/*
 * Binds fragment_splash, whose only bound part is the included loading row. The static tables put
 * that include at slot 1 under the root and map the splash logo's id to slot 2. The constructor
 * registers the loading row as a contained binding. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each pass on to the row, so the splash screen's rebinds and
 * lifecycle reach it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sg.brasatix.R;

/**
 * The binding of fragment_splash: the root at 0, the included item_loading at 1 and the logo (read
 * by id) at 2. It binds no variables of its own; the included loading layout follows its lifecycle.
 */
public class LoadingContentBinding extends ViewDataBinding {

    /**
     * Three slots in all; only the root (0) holds an include.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"item_loading"}, new int[] {1}, new int[] {R.layout.item_loading});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.splash_logo, 2);
    }

    public final ConstraintLayout rootLayout;
    public final ItemLoadingBinding loadingBinding;
    /**
     * Stays 0 until invalidateAll sets it to 1; the constructor itself never marks it.
     */
    public long dirtyFlags;

    public LoadingContentBinding(@Nullable Object bindingComponent, @NonNull View root, ConstraintLayout rootLayout, ItemLoadingBinding loadingBinding) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.loadingBinding = loadingBinding;
        setContainedBinding(loadingBinding);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 25 (view model) and 26 (fragment) are accepted; the layout binds neither.
        return variableId == 25 || variableId == 26;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same owner, so both bindings share one lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This binding's own flags have nothing to bind; the pass exists to run the loading row's
        // pending work.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the loading row has work.
        return loadingBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
