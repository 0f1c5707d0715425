/*
 * Binds the status-history screen. It maps the inflated tree into ten slots, attaches two included
 * bindings, observes three LiveData values of the view model, and pushes them into two text views
 * and the swipe-refresh layout. Each change ORs a bit into dirtyFlags under the object's lock and
 * requests a rebind. executeBindings then takes and clears those bits and updates each view only
 * when a bit it depends on is set. A tap on the included back arrow reaches onItemSelected, which
 * asks the fragment to navigate back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.drawable.DrawableLoader;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.elrivio_status_history.ElrivioStatusHistoryFragment;
import com.sg.brasatix.ui.elrivio_status_history.ElrivioStatusHistoryViewModel;
import com.sg.brasatix.ui.main.BaseFragment;

public final class ElrivioStatusHistoryBindingImpl extends ElrivioStatusHistoryBinding implements IndexCallback {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final TextView titleView;
    public final TextView valueView;
    public final IndexClickListener clickListener;

    /**
     * Bits: 1 loading, 2 and 4 the two included layouts, 8 title, 16 action text, 32 view model,
     * 64 fragment, 128 full rebind. Starting at -1 keeps every bit set until the constructor's
     * invalidateAll replaces it with 128.
     */
    public long dirtyFlags = -1L;

    static {
        // The toolbar in slot 1 hosts view_toolbar, bound into slot 6, and the LinearLayout in
        // slot 3 hosts item_end, bound into slot 7. rl_company and rv_items are found by id into
        // slots 8 and 9.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(1, new String[]{"view_toolbar"}, new int[]{6}, new int[]{R.layout.view_toolbar});
        INCLUDES.setIncludes(3, new String[]{"item_end"}, new int[]{7}, new int[]{R.layout.item_end});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_company, 8);
        VIEWS_WITH_IDS.put(R.id.rv_items, 9);
    }

    public ElrivioStatusHistoryBindingImpl(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private ElrivioStatusHistoryBindingImpl(final View root, final Object[] bindings) {
        // Slots 6 and 7 come from INCLUDES, slot 9 from VIEWS_WITH_IDS, and slot 2 is the
        // swipe-refresh layout.
        super(null, root, (ToolbarOnlyBinding) bindings[7],
                (RecyclerView) bindings[9], (SwipeRefreshLayout) bindings[2],
                (ViewToolbarBinding) bindings[6]);
        final TextView companyTitle = (TextView) bindings[8];
        final ViewDataBinding errorLayout = this.errorLayout;
        // setContainedBinding makes the include report to this binding, so the include's rebind
        // requests run through this binding's pass.
        if (null != errorLayout) {
            setContainedBinding(errorLayout);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((Toolbar) bindings[1]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[5];
        this.valueView.setTag(null);
        this.refreshLayout.setTag(null);
        final ViewDataBinding stateLayout = this.stateLayout;
        if (null != stateLayout) {
            setContainedBinding(stateLayout);
        }
        setRootTag(root);
        // Listener id 1 routes back-arrow taps to onItemSelected. It is assigned before invalidateAll() so it
        // exists when the full-rebind pass installs it.
        this.clickListener = new IndexClickListener(this, 1);
        // Bit 128 makes the first executeBindings run every branch, including the one-time setup
        // of the included layout.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: every mask tested in executeBindings contains 128, so
            // this bit alone triggers all updates.
            this.dirtyFlags = 128;
        }
        // Both includes are reset as well, and each one is executed at the end of this binding's
        // pass.
        this.stateLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either include also counts as pending for this binding.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.stateLayout.hasPendingBindings()) {
            return true;
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration() in k(): 0 loading, 3 title, 4 action text. Only
        // fieldId 0 marks the binding dirty; any other value returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelLoading(fieldId);
            // Slots 1 and 2 go to handlers that set bits 2 and 4.
            case 1:
                return this.onChangeToolbar(fieldId);
            case 2:
                return this.onChangeItemEnd(fieldId);
            case 3:
                return this.onChangeViewModelTitle(fieldId);
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.stateLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 25 raises bit 32, which is in every LiveData mask, so all three values are re-read
        // and re-registered. Any id other than 25 or 26 returns false.
        if (25 == variableId) {
            this.viewModel = (ElrivioStatusHistoryViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            this.notifyPropertyChanged(25);
            this.requestRebind();
        } else if (26 == variableId) {
            this.setFragment((ElrivioStatusHistoryFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 64 is in no mask tested by executeBindings, so a new fragment changes only the target of
     * onItemSelected, not any view.
     */
    public final void setFragment(final ElrivioStatusHistoryFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    public final boolean onChangeViewModelLoading(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeToolbar(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemEnd(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemSelected(final int index) {
        // The index is ignored. If no fragment is set, a tap does nothing.
        final BaseFragment fragment = this.fragment;
        if (null != fragment) {
            fragment.navigateBack();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the bits are read and cleared under the lock, a change that arrives during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoadingIsLoading = false;
        final ElrivioStatusHistoryViewModel viewModel = this.viewModel;
        String title = null;
        String valueToolbarTitle = null;
        // 0xB9 covers bits 1, 8, 16, 32 and 128. For example, a title change sets 8: 8 & 0xA1 and
        // 8 & 0xB0 are both 0, so only the title block runs.
        if ((0xB9 & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0xA1L) != 0x0L) {
                androidx.lifecycle.MutableLiveData LiveData = null;
                // With no view model each LiveData stays null, updateLiveDataRegistration() still runs for that slot, and
                // title and action text bind as null.
                if (null != viewModel) {
                    LiveData = viewModel.loadingState;
                }
                // Registering slot 0 again replaces the LiveData observed before, so a new view
                // model moves the observer to its own object.
                this.updateLiveDataRegistration(0, LiveData);
                // safeUnbox turns a null value, or a missing LiveData, into false.
                viewModelLoadingIsLoading = ViewDataBinding.safeUnbox(null != LiveData ? (Boolean) LiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xA8L) != 0x0L) {
                androidx.lifecycle.MutableLiveData LiveData5 = null;
                if (null != viewModel) {
                    LiveData5 = viewModel.detailState;
                }
                this.updateLiveDataRegistration(3, LiveData5);
                if (null != LiveData5) {
                    title = (String) LiveData5.getValue();
                }
            }
            if ((dirtyFlags & 0xB0L) != 0x0L) {
                androidx.lifecycle.MutableLiveData LiveData6 = null;
                if (null != viewModel) {
                    LiveData6 = viewModel.actionState;
                }
                this.updateLiveDataRegistration(4, LiveData6);
                if (null != LiveData6) {
                    valueToolbarTitle = (String) LiveData6.getValue();
                }
            }
        }
        // The writes repeat the read masks because title is null whenever its block was skipped,
        // and writing it then would blank the view.
        if ((dirtyFlags & 0xA8L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xB0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.valueView, valueToolbarTitle);
        }
        if ((dirtyFlags & 0xA1L) != 0x0L) {
            kotlin.collections.d_2.s(this.refreshLayout, viewModelLoadingIsLoading);
        }
        // 0x80 is only set by q(): one-time setup of the static bindings
        if ((dirtyFlags & 0x80L) != 0x0L) {
            kotlin.collections.d_2.u(this.refreshLayout, ViewDataBinding.getColorFromResource(this.refreshLayout, 2131099694));
            this.stateLayout.setBackIcon(DrawableLoader.load(this.getRoot().getContext(), 2131231262));
            this.stateLayout.setOnBackClick(this.clickListener);
            this.stateLayout.setShowBackArrow(Boolean.TRUE);
            this.stateLayout.setShowTitle(Boolean.TRUE);
        }
        // The includes run last, after this pass has given them their back icon, listener and
        // flags.
        executeBindingsOn(this.stateLayout);
        executeBindingsOn(this.errorLayout);
    }

}
