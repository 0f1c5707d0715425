package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the family coverage screen (fragment_family_coverage): its toolbar, the member list and the button
 * that confirms the member chosen.
 */
public abstract class FamilyCoverageBinding extends ViewDataBinding {
    public final ViewToolbarBinding toolbar;
    public final RecyclerView coverageList;
    public final MaterialButton confirmButton;

    protected FamilyCoverageBinding(Object bindingComponent, View root, ViewToolbarBinding toolbar, RecyclerView coverageList,
            MaterialButton confirmButton) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.coverageList = coverageList;
        this.confirmButton = confirmButton;
    }
}
