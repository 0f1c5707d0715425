/*
 * Binds the static loading row, which has no variables and no observed fields: setVariable
 * declines every id, and executeBindings only clears the dirty flag. It is built either through
 * inflate or by a caller passing its own view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sg.brasatix.R;

/**
 * The item_loading layout (a FrameLayout with a spinner): the list's loading row, with no variables.
 */
public final class ItemLoadingBinding extends ViewDataBinding {
    /**
     * Stays 0 from construction, since the constructor never calls invalidateAll; only
     * invalidateAll raises it, to 1.
     */
    public long dirtyFlags;

    public ItemLoadingBinding(int localFieldCount, View view, Object bindingComponent) {
        // The caller chooses the local field count, but nothing here observes a field, so
        // onFieldChange always declines.
        super(bindingComponent, view, localFieldCount);
    }

    public static ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_loading, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
