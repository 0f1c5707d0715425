/*
 * Holds the typed views and included bindings of the activity history layout, plus fragment and
 * view model variables, for a subclass to bind. It reserves four observed local field slots and
 * applies no bindings itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.brasatix.ui.activity_history.ActivityHistoryFragment;
import com.sg.brasatix.ui.activity_history.ActivityHistoryViewModel;

public abstract class ActivityHistoryBinding extends ViewDataBinding {

    public ActivityHistoryFragment fragment;

    @Nullable
    public final CompanyInfoBinding emptyBinding;

    @Nullable
    public final TitleSubtitleBinding itemBinding;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public final CardItemBinding toolbarBinding;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ActivityHistoryViewModel viewModel;

    /**
     * The first binding argument is stored in toolbarBinding and the second in emptyBinding; the
     * views are stored as passed, unchecked.
     */
    public ActivityHistoryBinding(Object object, View view, CardItemBinding cardItemBinding, CompanyInfoBinding toolbarOnlyBinding,
                                  TitleSubtitleBinding titleSubtitleBinding, LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ConstraintLayout constraintLayout) {
        // Four is the number of local field slots the base class allocates for observed values.
        super(object, view, 4);
        this.toolbarBinding = cardItemBinding;
        this.emptyBinding = toolbarOnlyBinding;
        this.itemBinding = titleSubtitleBinding;
        this.rootLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = refreshLayout;
        this.contentLayout = constraintLayout;
    }
}
