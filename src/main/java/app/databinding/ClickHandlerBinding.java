/*
 * Abstract binding base holding a title TextView and a click listener variable, with no observed
 * local fields. Subclasses decide in setClickListener how the listener reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClickHandlerBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public View.OnClickListener clickListener;

    @NonNull
    public final TextView titleView;

    public ClickHandlerBinding(Object object, View view, TextView titleView) {
        super(object, view, NONE);
        this.titleView = titleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
