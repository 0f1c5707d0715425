package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * One class serves two layout variants. Variant 1 has a plain View root; any other value has a
 * LinearLayout root. Neither variant has variables, and both keep a single dirty bit, so every
 * overridden method behaves the same in either branch.
 */
public final class ModeSwitchBinding
extends ViewDataBinding {
    public long dirtyFlags;
    public final int variant;

    public ModeSwitchBinding(View view, int layoutVariant) {
        super(null, view, 0);
        variant = layoutVariant;
        // One slot, the root, with no includes and no id table.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
        // This all-bits start value is replaced by 1 when invalidateAll() runs at the end of the constructor.
        this.dirtyFlags = -1L;
        switch (layoutVariant) {
            case 1: {
                ((View)bindings[0]).setTag(null);
                break;
            }
            default: {
                ((LinearLayout)bindings[0]).setTag(null);
                break;
            }
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * The three private helpers are reached only from the variant 0 branches.
     */
    private final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private final boolean hasDirtyFlags() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private final void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both branches report whether the single bit is still set.
        switch (this.variant) {
            case 0: {
                return this.hasDirtyFlags();
            }
            default: {
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (this.variant) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (this.variant) {
            case 0: {
                this.markDirty();
                return;
            }
            default: {
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                this.requestRebind();
                return;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (this.variant) {
            case 0: {
                return true;
            }
            default: {
                return true;
            }
        }
    }

    /**
     * Both branches only clear the flags; no view is written in either variant.
     */
    @Override
    public final void executeBindings() {
        switch (this.variant) {
            case 0: {
                this.clearDirtyFlags();
                return;
            }
            default: {
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return;
            }
        }
    }
}
