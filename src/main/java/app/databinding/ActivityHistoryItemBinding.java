/*
 * Holds the views of one activity-history row for data binding: the icon, the header checkbox
 * binding, the container and two text views. It also keeps the bound history item and an enabled
 * flag, which subclasses fill in through the abstract setters. The static inflate call builds an
 * instance from the item_activity_history layout and can attach it to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.ActivityHistory;

public abstract class ActivityHistoryItemBinding extends ViewDataBinding {

    public static final int DATA_VERSION = 0;

    public final ImageView iconView;
    public ActivityHistory mHistory;
    public final CheckBoxBinding headerLayout;
    public final LinearLayout container;
    public final TextView titleView;
    public Boolean mEnabled;
    public final TextView subtitleView;

    public ActivityHistoryItemBinding(Object bindingComponent, View root, ImageView iconView, CheckBoxBinding headerLayout, LinearLayout container, TextView titleView, TextView subtitleView) {
        // The third argument is the number of observable local fields the base class reserves for
        // change tracking; this row reserves one.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setHistory(ActivityHistory history);

    /**
     * Both getters return whatever a subclass last stored, and null until then.
     */
    public ActivityHistory getHistory() {
        return mHistory;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }

    /** Inflates an item_activity_history row (built by the binding mapper). */
    public static ActivityHistoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.item_activity_history, parent, attachToParent);
    }
}
