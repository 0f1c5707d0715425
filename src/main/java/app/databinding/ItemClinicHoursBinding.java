/*
 * Binds one ClinicHours day into a row. setHours, reached through setVariable id 21, stores the
 * day, sets dirty bit 1, notifies property 21 and requests a rebind; invalidateAll sets bit 2
 * instead. executeBindings takes and clears the bits under the lock. If any bit was set and a day
 * is present, it gets the day's colour through the root's context and applies it to both the day
 * and hours text. It also sets the 24-hour label's visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.ClinicHours;

/**
 * The item_clinic_hours row: one day of a clinic's opening hours (day, hours one per line, the
 * 24-hour label), coloured by the day's state. Variable 21 is the day.
 */
public final class ItemClinicHoursBinding extends ViewDataBinding {
    public final TextView dayText;
    public final TextView hoursText;
    public final TextView allDayText;
    public ClinicHours hours;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public ItemClinicHoursBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private ItemClinicHoursBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.dayText = (TextView) bindings[1];
        this.dayText.setTag(null);
        this.hoursText = (TextView) bindings[2];
        this.hoursText.setTag(null);
        this.allDayText = (TextView) bindings[3];
        this.allDayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setHours(ClinicHours hours) {
        this.hours = hours;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 21) {
            setHours((ClinicHours) value);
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
        // With no day, the bits are still cleared and the views keep whatever the last pass wrote.
        if (flags != 0L && hours != null) {
            int color = hours.getColor(getRoot().getContext());
            dayText.setText(hours.getDay());
            dayText.setTextColor(color);
            hoursText.setText(hours.getOperatingHourString());
            hoursText.setTextColor(color);
            // The value goes straight to setVisibility, so it must be one of View's visibility
            // constants.
            allDayText.setVisibility(hours.getTwentyFourHoursView());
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
