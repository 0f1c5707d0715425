/*
 * Binds a LicenseInfo into one text view. setVariable accepts only id 21; it stores the item, sets
 * dirty bit 1, notifies property 21 and requests a rebind. invalidateAll sets bit 2.
 * executeBindings runs when either bit is set and builds the text from the item.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sg.brasatix.data.model.LicenseInfo;

/**
 * The item_license row binding: one open-source library: its name, and its licence below it.
 * Slots: 0 the root, 1 the text. Dirty bits: 1 item, 2 full rebind.
 */
public final class LicenseItemBinding extends ViewDataBinding {
    public final TextView textView;
    public LicenseInfo item;
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public LicenseItemBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    private LicenseItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Variable 21 is the row's item. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (21 != variableId) {
            return false;
        }
        item = (LicenseInfo) value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LicenseInfo item = this.item;
        // Mask 3 covers both bits, so an item change (1) and a full rebind (2) take the same path.
        if ((flags & 3L) != 0L) {
            // A null item gives null text. Otherwise the text is the name alone when there is no
            // licence, or the name, a newline and the licence: name X with licence Y shows X on
            // one line and Y below it.
            TextViewBindingAdapter.setText(textView, item == null ? null : item.getLicense() == null ? item.getName() : item.getName() + "\n" + item.getLicense());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
