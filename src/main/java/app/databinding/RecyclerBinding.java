/*
 * Abstract binding base holding one RecyclerView. Its static inflate passes the layout to
 * DataBindingUtil and returns the resulting binding typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding
extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object object, View view, RecyclerView recyclerView) {
        // 0: no local observable fields are tracked.
        super(object, view, 0);
        this.recyclerView = recyclerView;
    }

    /** Inflates the category picker dialog's layout (dialog_category_picker) with its binding. */
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.dialog_category_picker, root, attachToRoot);
    }
}
