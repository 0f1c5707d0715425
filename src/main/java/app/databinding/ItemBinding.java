/*
 * Binds one title/subtitle row. setTitle and setSubtitle, also reached through setVariable ids 22
 * and 37, store the string, raise the dirty flag, notify the property and request a rebind.
 * executeBindings lowers the flag and writes both strings every time, so a change to either one
 * rewrites both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of view_register_detail, one titled row of the check-in detail: slot 1 the title, slot 2
 * the subtitle (variables 22 and 37).
 */
public final class ItemBinding extends ViewDataBinding {
    public String title;
    public String subtitle;
    public final TextView titleText;
    public final TextView subtitleText;
    /** True while a new title or subtitle waits for executeBindings. */
    public boolean dirty = true;

    public ItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    /**
     * Slot 0 is the root; its tag is cleared like those of the two text views before setRootTag
     * runs.
     */
    private ItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[2];
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTitle(String title) {
        this.title = title;
        dirty = true;
        notifyPropertyChanged(22);
        requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        dirty = true;
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 22) setTitle((String) variable);
        else if (variableId == 37) setSubtitle((String) variable);
        else return false;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Lowered before the writes, so a setter called after this point raises it again and is
        // bound on the next pass.
        dirty = false;
        TextViewBindingAdapter.setText(titleText, title);
        TextViewBindingAdapter.setText(subtitleText, subtitle);
    }

    @Override
    public boolean hasPendingBindings() {
        // No lock here: the flag is a plain boolean.
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
