/*
 * Holds the views of a pull-to-refresh list screen: a RecyclerView, a SwipeRefreshLayout and an
 * included toolbar binding. It also holds view model and fragment fields that stay null until
 * something assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.brasatix.ui.clinic_favourite.MiriTorFragment;
import com.sg.brasatix.ui.clinic_favourite.MiriTorViewModel;

public abstract class MiriTorBinding
extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ViewToolbarBinding toolbarBinding;
    public MiriTorViewModel viewModel;
    public MiriTorFragment fragment;

    public MiriTorBinding(Object object, View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ViewToolbarBinding toolbarBinding) {
        // Reserves 4 observable local-field slots for the subclass to register.
        super(object, view, 4);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
