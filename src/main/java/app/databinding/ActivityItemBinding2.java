/*
 * Base type for activity card bindings. It holds the activity, the click listener and the status
 * text that subclasses share, and it declares the two setters through which callers pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.Activity;

public abstract class ActivityItemBinding2 extends ViewDataBinding {
    public static final int NONE;

    public Activity mActivity;

    public View.OnClickListener mClickListener;

    public final TextView statusText;

    static {
        NONE = 0;
    }

    public ActivityItemBinding2(Object _bindingComponent, View _root,
        TextView statusText) {
        // The 0 tells the library that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.statusText = statusText;
    }

    public abstract void setActivity(Activity activity);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
