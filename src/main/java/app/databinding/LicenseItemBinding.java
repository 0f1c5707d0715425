package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.LicenseInfo;

/**
 * Binding for one row of the licence list (item_license): the library's name over its licence.
 * Variable 21 is the row's LicenseInfo.
 */
public final class LicenseItemBinding extends ViewDataBinding {
    public final TextView textView;
    public LicenseInfo item;
    private long mDirtyFlags = -1L;

    public LicenseItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private LicenseItemBinding(View view, Object[] bindings) {
        super(null, view, 0);
        textView = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 21) return false;
        item = (LicenseInfo) value;
        synchronized (this) { mDirtyFlags |= 1L; }
        notifyPropertyChanged(21);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
        LicenseInfo info = item;
        textView.setText(info == null ? null : info.getName() + "\n" + info.getLicense());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
