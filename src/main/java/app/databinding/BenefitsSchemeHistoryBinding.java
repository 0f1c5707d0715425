package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of a scheme's history screen (fragment_benefits_scheme_history): its toolbar, pull-to-refresh and the history list.
 */
public abstract class BenefitsSchemeHistoryBinding extends ViewDataBinding {
    public final ViewToolbarBinding toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView historyList;

    protected BenefitsSchemeHistoryBinding(Object bindingComponent, View root, ViewToolbarBinding toolbar, SwipeRefreshLayout refreshLayout, RecyclerView historyList) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.historyList = historyList;
    }
}
