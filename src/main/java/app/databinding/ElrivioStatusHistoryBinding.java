/*
 * Holds the views of the status-history screen for data binding: the list, the swipe-refresh
 * container and two included toolbar bindings as final fields. The screen's view model and
 * fragment are kept in plain mutable fields, and this class gives no setter for them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.brasatix.ui.elrivio_status_history.ElrivioStatusHistoryFragment;
import com.sg.brasatix.ui.elrivio_status_history.ElrivioStatusHistoryViewModel;

public abstract class ElrivioStatusHistoryBinding extends ViewDataBinding {

    public ElrivioStatusHistoryViewModel viewModel;
    public ElrivioStatusHistoryFragment fragment;
    public final ToolbarOnlyBinding errorLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ViewToolbarBinding stateLayout;

    public ElrivioStatusHistoryBinding(Object bindingComponent, View root, ToolbarOnlyBinding errorLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ViewToolbarBinding stateLayout) {
        // Five observable local fields are reserved in the base class for change callbacks.
        super(bindingComponent, root, 5);
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }
}
