/*
 * Binds one Doctor's name into a row. setDoctor, reached through setVariable id 21, stores the
 * doctor, sets dirty bit 1, notifies property 21 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock and, if any was set, writes the name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.Doctor;

/**
 * The item_clinic_doctor row: one doctor of a clinic, by name. Variable 21 is the doctor.
 */
public final class ItemDoctorBinding extends ViewDataBinding {
    public final TextView nameText;
    public Doctor doctor;
    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 2 before the first pass.
     */
    private long dirtyFlags = -1L;

    public ItemDoctorBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemDoctorBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 21) {
            setDoctor((Doctor) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (flags != 0L) {
            // A null doctor is still bound: the name view gets null text rather than keeping the
            // last one.
            nameText.setText(doctor != null ? doctor.getDoctorName() : null);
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
