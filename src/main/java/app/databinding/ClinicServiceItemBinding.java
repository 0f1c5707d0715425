/*
 * Binds one selectable clinic service row: the name from a ClinicServiceData goes into a text view
 * and a boolean drives a checkbox. Each setter records a dirty bit (0x1 for checked, 0x2 for the
 * service), notifies its property id and requests a rebind. executeBindings then snapshots the
 * bits and updates only the views those bits touch, while invalidateAll sets 0x4 to refresh both.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.sg.brasatix.data.model.ClinicServiceData;

@SuppressWarnings("unchecked")
public final class ClinicServiceItemBinding extends ViewDataBinding {
    public static final int NO_ID;
    public ClinicServiceData clinicService;
    public boolean checked;
    public final LinearLayout layout;
    public long mDirtyFlags;
    public final TextView nameText;
    public final MaterialCheckBox checkBox;

    static {
        NO_ID = 0;
    }

    public ClinicServiceItemBinding(View rootView) {
        // Three slots with no includes or id map: 0 is the root layout, 1 the name text and 2 the
        // checkbox.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, null));
    }

    private ClinicServiceItemBinding(View rootView, Object[] bindings) {
        // Declares zero observed fields, so onFieldChange never has anything to react to.
        super(null, rootView, 0);
        this.layout = (LinearLayout) bindings[0];
        mDirtyFlags = -1L;
        this.layout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.checkBox = (MaterialCheckBox) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Property ids 8 and 17 match the ones the setters pass to notifyPropertyChanged; any
        // other id returns false.
        switch (variableId) {
            case 8: {
                setClinicService((ClinicServiceData) value);
                break;
            }
            case 17: {
                // The value is unboxed, so passing null here throws NullPointerException.
                setChecked((Boolean) value);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public final void setClinicService(ClinicServiceData clinicService) {
        this.clinicService = clinicService;
        synchronized (this) {
            mDirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // marks the binding dirty again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean checked = this.checked;
        ClinicServiceData clinicService = this.clinicService;
        String clinicServiceClinicServiceName = null;

        // Example: after only setChecked the flags are 0x1, so this test fails, the name is left
        // as it is, and only the 0x5 test below updates the checkbox.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null service leaves the name null, so the text view is given null.
            if (clinicService != null) {
                clinicServiceClinicServiceName = clinicService.getClinicServiceName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, clinicServiceClinicServiceName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both the 0x6 and the 0x5 masks, so the next pass rewrites both the name
            // and the checkbox.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
