/*
 * Abstract data-binding base that holds a RecyclerView, declares no observed local fields (the 0
 * passed to super), and inflates the bottomsheet_category_picker layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Set once by the constructor from the mapped views.
     */
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBaseBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }

    /** Inflates a bottomsheet_category_picker list (built by the binding mapper). */
    public static RecyclerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.bottomsheet_category_picker, parent, attachToParent);
    }
}
