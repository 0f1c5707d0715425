package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.R;
import com.sg.brasatix.ui.clinic_detail_hour.ClinicDetailHourViewModel;
import com.sg.brasatix.ui.main.BaseFragment;

/**
 * Binding of the clinic's opening hours (fragment_clinic_detail_hour): the toolbar include (slot 2)
 * titled with the clinic's name, whose back arrow leaves the screen, and the list of hours (slot 1).
 */
public final class ClinicDetailHourFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {2}, new int[] {R.layout.view_toolbar});
    }

    public final RecyclerView recyclerView;
    public final ViewToolbarBinding toolbar;
    public ClinicDetailHourViewModel viewModel;
    public BaseFragment<?, ?> fragment;
    private long dirtyFlags = -1L;

    public ClinicDetailHourFragmentBinding(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ClinicDetailHourFragmentBinding(View root, Object[] bindings) {
        super(null, root, 1);
        this.recyclerView = (RecyclerView) bindings[1];
        this.toolbar = (ViewToolbarBinding) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (25 == variableId) {
            this.viewModel = (ClinicDetailHourViewModel) variable;
        } else if (26 == variableId) {
            this.fragment = (BaseFragment<?, ?>) variable;
        } else {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0L) {
            ClinicDetailHourViewModel model = this.viewModel;
            this.toolbar.setTitle(model == null ? null : model.getNameData().getValue());
            this.toolbar.setShowTitle(Boolean.TRUE);
            this.toolbar.setShowBackArrow(Boolean.TRUE);
            final BaseFragment<?, ?> host = this.fragment;
            this.toolbar.setOnBackClick(host == null ? null : v -> host.navigateBack());
        }
        executeBindingsOn(this.toolbar);
    }
}
