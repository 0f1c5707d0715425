/*
 * Declares the binding for the activity list screen: an action button, a list, a swipe-to-refresh
 * wrapper and an included toolbar binding, plus view model and fragment fields for a subclass to
 * fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.mc_activity_list.McActivityListFragment;
import com.sg.brasatix.ui.mc_activity_list.McActivityListViewModel;

public abstract class McActivityListBindingBase extends androidx.databinding.ViewDataBinding {
    public McActivityListViewModel viewModel;

    public McActivityListFragment fragment;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public final ViewToolbarBinding toolbarBinding;

    public McActivityListBindingBase(Object bindingComponent, View view, MaterialButton actionButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ViewToolbarBinding toolbarBinding) {
        // The 2 is the number of local fields the base binding observes for this layout.
        super(bindingComponent, view, 2);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarBinding = toolbarBinding;
    }
}
