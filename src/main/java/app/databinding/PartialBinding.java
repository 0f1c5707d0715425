/*
 * Abstract binding that stores a constraint-layout root and a title text view for a subclass; the
 * 0 passed to ViewDataBinding means it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PartialBinding extends androidx.databinding.ViewDataBinding
{
    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public PartialBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, TextView titleText) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
