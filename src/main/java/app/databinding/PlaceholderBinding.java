/*
 * Minimal binding with no views or variables. It accepts every setVariable call, keeps one dirty
 * value that invalidateAll sets and executeBindings clears, and lets the caller choose the local
 * field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PlaceholderBinding extends ViewDataBinding {

    public long mDirtyFlags;

    public PlaceholderBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Made public so code outside ViewDataBinding's subclasses can tag a root view with this
     * binding.
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
