/*
 * Binds a layout whose only view is a TextView to one string variable, id 21. setText and
 * invalidateAll each set their own dirty bit and request a rebind. executeBindings then writes the
 * string into the view whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBinding extends ViewDataBinding {

    public static final int DATA_VERSION = 0;

    public final TextView textView;
    public String text;

    public TextBinding(View root) {
        super(null, root, 0);
        final Object[] views = ViewDataBinding.mapBindings(null, root, 1, null, null);
        this.textView = ((TextView) views[0]);
        this.textView.setTag(null);
        this.setRootTag(root);
        // Instance initializers run right after super(), so dirtyFlags is already -1 here, and
        // invalidateAll replaces it with 2 for the first pass.
        this.invalidateAll();
    }

    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // Mask 3 covers bit 1 from setText and bit 2 from invalidateAll, so either event writes
        // the current text, null included.
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are reserved (count 0 in the constructor), so no change can ever
        // arrive here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (21 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public long dirtyFlags = -1;
}
