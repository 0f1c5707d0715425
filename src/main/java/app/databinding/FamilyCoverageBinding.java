package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the family coverage screen (fragment_family_coverage): its toolbar and the member list.
 */
public abstract class FamilyCoverageBinding extends ViewDataBinding {
    public final ViewToolbarBinding toolbar;
    public final RecyclerView coverageList;

    protected FamilyCoverageBinding(Object bindingComponent, View root, ViewToolbarBinding toolbar, RecyclerView coverageList) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.coverageList = coverageList;
    }
}
