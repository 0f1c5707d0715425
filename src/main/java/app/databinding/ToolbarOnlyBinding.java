/*
 * Minimal concrete binding with no views bound and no observables: it accepts any variable, treats
 * a full refresh as its only pending work, and clears that work in executeBindings without
 * touching views; inflate creates the item_end layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ToolbarOnlyBinding extends ViewDataBinding {
    public static final int sIncludesCount = 0;

    public long mDirtyFlags;

    /**
     * Takes its arguments in the opposite order to ViewDataBinding's constructor and reorders them
     * in the super call.
     */
    public ToolbarOnlyBinding(int localFieldCount, View view, Object object) {
        super(object, view, localFieldCount);
    }

    @Override
    public boolean setVariable(int vid, Object value) {
        // Returns true for every id, so a caller never learns that a variable is unknown here.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings runs and resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int sdoi) {
        return false;
    }



    /** Inflates the item_end layout. */
    public static ToolbarOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.item_end, root, attachToRoot);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
