/*
 * Declares the view handles for the activities screen: a toolbar include, an image, a recycler
 * list inside a nested scroll view, a swipe-refresh container and an empty-state text, plus a
 * fragment and a view model variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.brasatix.ui.activities.ActivitiesFragment;
import com.sg.brasatix.ui.activities.ActivitiesViewModel;

public abstract class ActivitiesBindingBase extends ViewDataBinding {
    public final ViewToolbarBinding toolbarInclude;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The constructor leaves the fragment and view model unset; they are filled only through
     * variable setters.
     */
    public ActivitiesFragment fragment;
    public ActivitiesViewModel viewModel;
    public final TextView emptyText;

    public ActivitiesBindingBase(Object obj, View view, ImageView imageView, NestedScrollView scrollView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ViewToolbarBinding toolbarBinding, TextView textView) {
        // The 4 is the number of observable local fields this binding registers with
        // ViewDataBinding.
        super(obj, view, 4);
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarInclude = toolbarBinding;
        this.emptyText = textView;
    }
}
