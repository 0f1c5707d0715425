/*
 * Binds a coordinator-rooted screen with a swipe-refresh list area and three included layouts to
 * an ActivityHistoryViewModel and its fragment. Setters and LiveData callbacks set bits in
 * dirtyFlags under the object lock and call requestRebind. executeBindings later takes and clears
 * those bits in one step and updates only the views whose mask matches. The toolbar include gets
 * an IndexClickListener built with this binding as its callback, and onItemSelected asks the
 * fragment to navigate back. Invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed down to the three child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sg.brasatix.ui.activity_history.ActivityHistoryFragment;
import com.sg.brasatix.ui.activity_history.ActivityHistoryViewModel;
import com.sg.brasatix.ui.main.BaseFragment;

import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;

public final class ActivityHistoryFragmentBinding extends ActivityHistoryBinding implements IndexCallback {

    /**
     * Ten binding slots, the same count that mapBindings receives in the public constructor.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(10);
    public static final SparseIntArray viewsWithIds;

    static {
        // Tells mapBindings which included layouts sit inside which parent slot: one include
        // inside slot 1 fills slot 5, and two includes inside slot 4 fill slots 6 and 7.
        includedLayouts.setIncludes(
                1
                ,
                new String[]{
                        "view_back_arrow"
                }
                ,
                new int[]{
                        5
                }
                ,
                new int[]{
                        2131493123
                });
        includedLayouts.setIncludes(
                4
                ,
                new String[]{
                        "view_company_hr_info", "item_end"
                }
                ,
                new int[]{
                        6, 7
                }
                ,
                new int[]{
                        2131493125
                        , 2131493031
                });
        // Views found by resource id rather than by tag go to slots 8 and 9. Slot 9 becomes the
        // RecyclerView handed to the superclass, and slot 8 is mapped but not kept.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297297, 8);
        viewsWithIds.put(2131297130, 9);
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 are the four observed local fields, 0x10 is the view model, 0x20
     * is the fragment and 0x40 is a full rebind. The field starts at -1, but the constructor's
     * invalidateAll overwrites it with 0x40.
     */
    public long dirtyFlags = -1L;
    // views
    public final TextView titleView;
    public final IndexClickListener clickListener;

    public ActivityHistoryFragmentBinding(final View root) {
        this(root,
                mapBindings(null, root, 10, includedLayouts, viewsWithIds));
    }

    private ActivityHistoryFragmentBinding(
            View root, Object[] bindings) {
        // Slot order follows the static tables: 0 is the CoordinatorLayout root, 2 is the title
        // TextView, 5 to 7 are the included bindings and 9 is the list. The array must come from
        // mapBindings with the same slot count.
        super(null, root
                , (CardItemBinding) bindings[5]
                , (CompanyInfoBinding) bindings[7]
                , (TitleSubtitleBinding) bindings[6]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[9]
                , (SwipeRefreshLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
        );

        // included bindings report to this binding as their container
        if (toolbarBinding != null) setContainedBinding(toolbarBinding);
        if (emptyBinding != null) setContainedBinding(emptyBinding);
        if (itemBinding != null) setContainedBinding(itemBinding);

        // Each captured view's tag is reset to null, and setRootTag then links the root view to
        // this binding.
        this.rootLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll requests the first rebind, whose full-rebind branch hands
        // it to the toolbar.
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 stores the view model and sets 0x10, and id 26 goes through setFragment. Any other
        // id returns false, so the caller knows this binding has no such variable.
        if (25 == variableId) {
            viewModel = (ActivityHistoryViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(25);
            requestRebind();
        } else if (26 == variableId) {
            setFragment((ActivityHistoryFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only field id 0 marks a change. Any other id returns false and leaves dirtyFlags untouched,
     * so no rebind follows.
     */
    public final boolean onChangeToolbarLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 1, the isLoading LiveData registered in executeBindings. Bit 0x2
     * lies inside the 0x52 loading mask, so the refresh indicator is updated on the next pass.
     */
    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x20, which no mask in executeBindings tests, because the fragment is only read when
     * onItemSelected runs.
     */
    public final void setFragment(ActivityHistoryFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void onItemSelected(int id) {
        // Reads the field at click time, so a fragment set after binding still receives the call.
        // With no fragment the click does nothing, and the id is ignored.
        BaseFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.navigateBack();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActivityHistoryViewModel viewModel = this.viewModel;
        String viewModelTitleActivityNo = null;
        // 0x52 covers a full rebind, a new view model or an isLoading change. Example: flags 0x2
        // give 0x52 & 0x2 = 0x2, so loading is re-read, while 0x50 & 0x2 = 0, so the title is left
        // alone.
        long loadingDirtyFlags = 0x52L & dirtyFlags;
        boolean viewModelStateLoading;

        if (loadingDirtyFlags != 0L) {
            androidx.lifecycle.MutableLiveData viewModelState;
            if (viewModel != null) {
                viewModelState = viewModel.isLoading;
            } else {
                viewModelState = null;
            }
            // Registers the LiveData as local field 1, so its later changes arrive through
            // onFieldChange case 1. safeUnbox turns a null view model, a null LiveData or a null
            // value into false.
            updateLiveDataRegistration(1, viewModelState);
            viewModelStateLoading = safeUnbox(viewModelState != null ? (Boolean) viewModelState.getValue() : null);
            // activityNo is a plain field, so it is re-read only when the view model itself
            // changes or on a full rebind. 0x50 lies within 0x52, so this read happens whenever
            // the title branch below needs it.
            if ((dirtyFlags & 0x50L) != 0L && viewModel != null) {
                viewModelTitleActivityNo = viewModel.activityNo;
            }
        } else {
            viewModelStateLoading = false;
        }
        // Bit 0x40 is set only by invalidateAll, so the fixed drawable, strings, colour and
        // toolbar click listener are applied once per full rebind and not on data changes.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.toolbarBinding.setDrawable(app.drawable.DrawableLoader.load(getRoot().getContext(), 2131231209));
            getColorFromResource(getRoot(), 2131099796);
            this.toolbarBinding.setClickListener(clickListener);

            itemBinding.setSubtitle(getRoot().getResources().getString(2131951845));
            itemBinding.setTitle(getRoot().getResources().getString(2131952481));

            SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
            kotlin.collections.d_2.u(swipeRefreshLayout, getColorFromResource(swipeRefreshLayout, 2131099694));
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleActivityNo);
        }
        if (loadingDirtyFlags != 0L) {
            // The loading flag is passed to d_2.s on every pass that re-read it; with no view
            // model it is false.
            kotlin.collections.d_2.s(this.swipeRefreshLayout, viewModelStateLoading);
        }
        // The children run after their variables were set above, so values set in this pass reach
        // their views in the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(itemBinding);
        executeBindingsOn(emptyBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock. The children are then asked in
        // turn, and the first one with pending work returns true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags instead of OR-ing them, because 0x40 matches every mask in
        // executeBindings and so covers any pending partial bits.
        synchronized (this) {
            // 0x40 marks a full rebind
            dirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        itemBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is toolbar loading, 1 is the view-model
        // isLoading, 2 is the item title, and 3 sets 0x8 directly. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLoading(fieldId);
            case 1:
                return onChangeViewModelState(fieldId);
            case 2:
                return onChangeItemTitle(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is pushed to each child, so LiveData observed there follows the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

}
