/*
 * Base of the activity row binding. It holds the row layout, its title view and two inputs: the
 * activity and whether it is selected. It leaves setActivity and setSelected abstract, so a
 * subclass decides how each input reaches the views. No local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.McActivity;

/** The item_mc_activity row binding's base (ActivityItemBinding): the row, its title, the activity and its selection. */
public abstract class McActivityItemBinding extends ViewDataBinding {
    public final FrameLayout itemLayout;
    public final TextView titleText;
    public McActivity activity;
    public boolean selected;

    protected McActivityItemBinding(Object bindingComponent, View root, FrameLayout itemLayout, TextView titleText) {
        super(bindingComponent, root, 0);
        this.itemLayout = itemLayout;
        this.titleText = titleText;
    }

    public abstract void setActivity(McActivity activity);

    public abstract void setSelected(boolean selected);
}
