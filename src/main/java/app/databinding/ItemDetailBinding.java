/*
 * Binds two strings to the title and subtitle text views of a linear layout, with no observed
 * fields. Each setter records one dirty bit and requests a rebind. executeBindings then writes
 * only the text views whose own bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemDetailBinding extends ViewDataBinding {

    // variables
    public String title;
    public String subtitle;
    /**
     * 0x1 is the title, 0x2 the subtitle and 0x4 a full rebind. The field starts at -1 until the
     * constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;
    // views
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemDetailBinding(final View root) {
        // Three slots with no includes or id lookups: 0 is the root LinearLayout, 1 the title and
        // 2 the subtitle.
        this(root,
                mapBindings(null, root, 3, null, null));
    }

    private ItemDetailBinding(View root, Object[] bindings) {
        super(null, root, 0);

        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setTitle((String) variable);
        } else if (37 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared together, so a setter running during the pass sets a new bit
        // instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;

        // Example: after setSubtitle alone the flags are 0x2, so 0x5 & 0x2 = 0 skips the title and
        // 0x6 & 0x2 = 0x2 rewrites the subtitle. After invalidateAll, 0x4 matches both masks.
        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was created with zero local fields and so no
        // observable reports here.
        return false;
    }

}
