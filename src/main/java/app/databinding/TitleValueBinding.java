/*
 * Holds the views of a title/value row with an icon for data binding: the container, the icon and
 * two text views as final fields. A mutable title string is set by subclasses through setTitle,
 * and no observable fields are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleValueBinding extends ViewDataBinding {

    public static final int DATA_VERSION = 0;

    public final ImageView iconView;
    public final LinearLayout container;
    public String title;
    public final TextView titleView;
    public final TextView valueView;

    public TitleValueBinding(Object bindingComponent, View root, ImageView iconView, LinearLayout container, TextView titleView, TextView valueView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setTitle(String title);
}
