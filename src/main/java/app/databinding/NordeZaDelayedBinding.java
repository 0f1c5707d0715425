/*
 * Base of the delayed-claim screen binding. It holds the included toolbar binding, the
 * pull-to-refresh layout and the list, with no observed local fields, and leaves their wiring to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the delayed-claim information screen (fragment_benefits_detail_delayed): its toolbar, pull-to-refresh and the scheme group list.
 */
public abstract class NordeZaDelayedBinding extends ViewDataBinding {
    public final ViewToolbarBinding toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    protected NordeZaDelayedBinding(Object bindingComponent, View root, ViewToolbarBinding toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        // Zero local fields: nothing on this screen is observed through the binding itself.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }
}
