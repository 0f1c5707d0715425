/*
 * Binds the activities screen's views to an ActivitiesViewModel and an ActivitiesFragment. It
 * keeps a bitmask of changed inputs and turns it into view updates in executeBindings. Setters and
 * LiveData change callbacks only set bits and request a rebind. executeBindings then takes and
 * clears the mask under a lock, reads and observes the view model's dataCount, state and
 * filterChanged LiveData, and updates only the views whose bits are set. The toolbar and item_end
 * includes are linked in the constructor and share this binding's invalidation, lifecycle owner
 * and execution. Clicks on the filter image and the toolbar action return through onItemSelected,
 * which acts on the bound fragment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.action.ActivityFilterSheetArgs;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.drawable.DrawableLoader;
import adapter.ToolbarBindingAdapters;
import app.util3.LogNavUtilsKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sg.brasatix.R;
import com.sg.brasatix.data.model.ActivityFilter;
import com.sg.brasatix.ui.activities.ActivitiesFragment;
import com.sg.brasatix.ui.activities.ActivitiesViewModel;
import com.sg.brasatix.ui.activities.ActivityState;
import com.sg.brasatix.ui.main.BaseFragment;

public final class ActivitiesFragmentBinding extends ActivitiesBindingBase implements IndexCallback {

    /**
     * Tells mapBindings which slots hold included layouts.
     */
    public static final IncludedLayouts INCLUDES;

    /**
     * Maps view ids that carry no binding tag to their slots, 10 to 13, so mapBindings can place
     * them in the object array.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Routes filter image clicks to onItemSelected with id 2.
     */
    public final IndexClickListener filterClickListener;

    public final Group groupView;

    /**
     * The included item_end binding from slot 9; it is nullable, so the constructor links it only
     * when present.
     */
    @Nullable
    public final ToolbarOnlyBinding itemEndBinding;

    /**
     * Routes toolbar action clicks to onItemSelected with id 1, which navigates back.
     */
    public final IndexClickListener retryListener;

    /**
     * Bits 1, 2, 4 and 8 mark changes to local fields 0 to 3; fields 1 to 3 are dataCount, state
     * and filterChanged. Bit 16 is the view model, 32 the fragment and 64 a full invalidation, and
     * higher bits are branch markers set on executeBindings' local copy. The initial -1 is
     * replaced by 64 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new IncludedLayouts(14);
        // The layout in slot 1 includes view_toolbar into slot 8, and the one in slot 7 includes
        // item_end into slot 9.
        INCLUDES.setIncludes(1, new String[]{ "view_toolbar" }, new int[]{8}, new int[]{ 2131493143 });
        INCLUDES.setIncludes(7, new String[]{ "item_end" }, new int[]{9}, new int[]{ 2131493031 });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.separator, 10);
        viewIdMap.put(R.id.titleView, 11);
        viewIdMap.put(R.id.value, 12);
        viewIdMap.put(R.id.itemList, 13);
    }

    public ActivitiesFragmentBinding(@NonNull View view) {
        // mapBindings walks the view tree once and fills 14 slots, indexed as set in INCLUDES and
        // viewIdMap, which the private constructor unpacks.
        this(view, ViewDataBinding.mapBindings(null, view, 14, INCLUDES, viewIdMap));
    }

    private ActivitiesFragmentBinding(@NonNull View view, @NonNull Object[] objects) {
        // Passes the typed views in slots 3, 6, 13, 4, 8 and 2 to the base class.
        super(null, view, (ImageView) objects[3], (NestedScrollView) objects[6], (RecyclerView) objects[13], (SwipeRefreshLayout) objects[4], (ViewToolbarBinding) objects[8], (TextView) objects[2]);
        final ImageView separator = (ImageView) objects[10];
        final TextView titleView = (TextView) objects[11];
        final TextView value = (TextView) objects[12];

        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        imageView.setTag(null);
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objects[0];
        coordinatorLayout.setTag(null);
        final Toolbar toolbar = (Toolbar) objects[1];
        toolbar.setTag(null);
        groupView = (Group) objects[5];
        groupView.setTag(null);
        final LinearLayout paymentAmountLayout = (LinearLayout) objects[7];
        paymentAmountLayout.setTag(null);
        itemEndBinding = (ToolbarOnlyBinding) objects[9];
        if (itemEndBinding != null) {
            // Linking an include makes this binding its container, so the include's rebind
            // requests go through this one.
            setContainedBinding(itemEndBinding);
        }
        scrollView.setTag(null);
        swipeRefresh.setTag(null);
        final ViewDataBinding bindings = toolbarInclude;
        if (bindings != null) {
            setContainedBinding(bindings);
        }
        emptyText.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(view);
        filterClickListener = new IndexClickListener(this, 2);
        retryListener = new IndexClickListener(this, 1);
        // Sets the mask to 64, so the first executeBindings applies every binding, including the
        // one-time listener and toolbar setup.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(@NonNull int variableId, @Nullable Object value) {
        // Id 25 is the view model and marks bit 16. Id 26 is the fragment. Any other id returns
        // false, telling the caller it was not handled.
        if (25 == variableId) {
            this.viewModel = (ActivitiesViewModel) value;
            synchronized (this) {
                dirtyFlags |= 16;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        } else if (26 == variableId) {
            setFragment((ActivitiesFragment) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Reached for local field 1, the dataCount LiveData. Field id 0 marks bit 2 so the count text
     * is refreshed, and any other id is ignored with false.
     */
    public final boolean onLoadingStateChanged(int loading) {
        if (loading != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached for local field 2, the state LiveData. Field id 0 marks bit 4, which drives the
     * group, scroll view, refresh view and the filter image's enabled state.
     */
    public final boolean onEmptyStateChanged(int emptyState) {
        if (emptyState != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached for local field 0; field id 0 marks bit 1, which none of executeBindings' masks
     * include.
     */
    public final boolean onToolbarChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Marks bit 32, which no mask in executeBindings tests; onItemSelected reads the field
     * directly at click time.
     */
    public final void setFragment(@Nullable ActivitiesFragment value) {
        this.fragment = value;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onItemSelected(int callbackId) {
        // Both ids do nothing while no fragment is bound.
        switch (callbackId) {
            case 1:
                final BaseFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigateBack();
                }
                break;

            case 2:
                final BaseFragment navFragment = this.fragment;
                if (navFragment != null) {
                    // Logs the click only when the analytics handler holds an instance.
                    final FirebaseAnalytics analytics = navFragment.getAnalyticsHandler().analytics;
                    if (analytics != null) {
                        analytics.logEvent("click_filter", null);
                    }
                    // Both casts require the fragment's model to be an ActivitiesViewModel. The
                    // initial and current filters each pass through the ActivityFilter constructor
                    // before going into the sheet's arguments.
                    final ActivityFilter initialFilter = new ActivityFilter(((ActivitiesViewModel) navFragment.getModel()).initialFilter);
                    final ActivityFilter filter = new ActivityFilter(((ActivitiesViewModel) navFragment.getModel()).filter);
                    LogNavUtilsKt.navigateSafely(navFragment, new ActivityFilterSheetArgs(initialFilter, filter), null);
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock means a change made during this pass sets new bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivitiesViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData stateLiveData = null;
        ActivityState value;
        boolean isLoadingState;
        int loadedVisibility;
        int noneVisibility;
        boolean filterChanged;
        String countText;
        Drawable filterDrawable;

        // 0x5e covers bits 2, 4, 8, 16 and 64: any LiveData input, the view model or a full
        // invalidation. Otherwise every computed value keeps its default and no guarded setter
        // runs.
        if ((dirtyFlags & 0x5eL) != 0L) {
            // 0x52 is bit 2 (dataCount), 16 or 64.
            if ((dirtyFlags & 0x52L) != 0L) {
                androidx.lifecycle.MutableLiveData dataCountLiveData;
                if (viewModel != null) {
                    dataCountLiveData = viewModel.dataCount;
                } else {
                    dataCountLiveData = null;
                }
                // Observes dataCount as local field 1, so its changes reach onFieldChange and then
                // onLoadingStateChanged.
                updateLiveDataRegistration(1, dataCountLiveData);
                Integer dataCount = dataCountLiveData != null ? (Integer) dataCountLiveData.getValue() : null;
                // The count, which may be null, is formatted into a string resource and later
                // shown in emptyText.
                countText = emptyText.getResources().getString(2131952612, dataCount);
            } else {
                countText = null;
            }
            // 0x54 is bit 4 (state), 16 or 64.
            long stateDirty = dirtyFlags & 0x54L;
            if (stateDirty != 0L) {
                if (viewModel != null) {
                    stateLiveData = viewModel.state;
                } else {
                    stateLiveData = null;
                }
                updateLiveDataRegistration(2, stateLiveData);
                if (stateLiveData != null) {
                    value = (ActivityState) stateLiveData.getValue();
                } else {
                    value = null;
                }
                boolean isNoneState = value == ActivityState.NONE;
                isLoadingState = value == ActivityState.LOADING;
                boolean isLoaded = value == ActivityState.LOADED;
                if (stateDirty != 0L) {
                    dirtyFlags |= isNoneState ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x54L) != 0L) {
                    dirtyFlags |= isLoaded ? 1024L : 512L;
                }
                // 0 is VISIBLE and 8 is GONE. For example, state LOADING gives 8 for both, hiding
                // the group and the scroll view, with isLoadingState true.
                noneVisibility = isNoneState ? 0 : 8;
                loadedVisibility = isLoaded ? 0 : 8;
            } else {
                // These defaults are never applied, because the setters that use them are guarded
                // by the same 0x54 mask.
                stateLiveData = null;
                value = null;
                noneVisibility = 0;
                isLoadingState = false;
                loadedVisibility = 0;
            }
            // 0x5c adds bit 8 (filterChanged) to the state and view model bits, since the enabled
            // state depends on both.
            if ((dirtyFlags & 0x5cL) != 0L) {
                androidx.lifecycle.MutableLiveData filterLiveData;
                if (viewModel != null) {
                    filterLiveData = viewModel.filterChanged;
                } else {
                    filterLiveData = null;
                }
                updateLiveDataRegistration(3, filterLiveData);
                // safeUnbox turns a missing or null value into false.
                filterChanged = ViewDataBinding.safeUnbox(filterLiveData != null ? (Boolean) filterLiveData.getValue() : null);
                if ((dirtyFlags & 0x58L) != 0L) {
                    dirtyFlags |= filterChanged ? 256L : 128L;
                }
                if ((dirtyFlags & 0x5cL) != 0L) {
                    // Marker 8192 (false) or 16384 (true) records the filterChanged branch; 8192
                    // makes the block below read the state.
                    dirtyFlags |= filterChanged ? 16384L : 8192L;
                }
                // The drawable is loaded only when bit 8, 16 or 64 is set, and filterChanged picks
                // which of two.
                filterDrawable = (dirtyFlags & 0x58L) != 0L
                        ? DrawableLoader.getDrawable(imageView.getContext(), filterChanged ? 2131231363 : 2131231364)
                        : null;
            } else {
                filterDrawable = null;
                filterChanged = false;
            }
        } else {
            filterDrawable = null;
            countText = null;
            value = null;
            noneVisibility = 0;
            isLoadingState = false;
            loadedVisibility = 0;
            filterChanged = false;
        }

        // The filter button is enabled when the state is not NONE or a filter change is pending.
        boolean filterEnabled;
        // Reached only when filterChanged was false, so the state alone decides. For example,
        // state NONE gives false and LOADED gives true.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (viewModel != null) {
                stateLiveData = viewModel.state;
            }
            updateLiveDataRegistration(2, stateLiveData);
            // Reads the LiveData again when present, otherwise falls back to the state value read
            // above.
            filterEnabled = (stateLiveData != null ? (ActivityState) stateLiveData.getValue() : value) != ActivityState.NONE;
        } else {
            filterEnabled = false;
        }
        long filterDirty = dirtyFlags & 0x5cL;
        // A true filterChanged overrides the state check. When none of bits 4, 8, 16 or 64 is set,
        // the value is reset and not applied.
        if (filterDirty != 0L) {
            if (filterChanged) {
                filterEnabled = true;
            }
        } else {
            filterEnabled = false;
        }
        if (filterDirty != 0L) {
            imageView.setEnabled(filterEnabled);
        }
        // Bit 64 alone sets the click listener, the refresh colour and the toolbar's icon, colour,
        // action and title, so these run only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.imageView.setOnClickListener(filterClickListener);
            SwipeRefreshLayout refreshLayout = this.swipeRefresh;
            kotlin.collections.d_2.u(refreshLayout, ViewDataBinding.getColorFromResource(refreshLayout, 2131099694));
            ToolbarBindingAdapters.setToolbarIcon(getRoot(), 2131231209, toolbarInclude);
            ToolbarBindingAdapters.setToolbarColor(getRoot(), 2131099796, toolbarInclude);
            toolbarInclude.setOnActionClick(retryListener);
            ToolbarBindingAdapters.setToolbarTitle(getRoot(), 2131951655, toolbarInclude);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            imageView.setImageDrawable(filterDrawable);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            this.groupView.setVisibility(noneVisibility);
            this.scrollView.setVisibility(loadedVisibility);
            kotlin.collections.d_2.s(this.swipeRefresh, isLoadingState);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            TextViewBindingAdapter.setText(emptyText, countText);
        }

        // Runs pending work in both includes after this binding's own updates, even when no own
        // bit was set.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.itemEndBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending while either include has work, since executeBindings runs them too.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.itemEndBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, discarding other bits; 64 is in each input mask
            // executeBindings tests.
            dirtyFlags = 64;
        }
        // The includes are invalidated too, so a full rebind refreshes them as well.
        this.toolbarInclude.invalidateAll();
        this.itemEndBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateLiveDataRegistration: 1 is dataCount, 2 is
        // state and 3 is filterChanged.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged(fieldId);
            case 1:
                return onLoadingStateChanged(fieldId);
            case 2:
                return onEmptyStateChanged(fieldId);
            case 3:
                // Field 3, filterChanged, marks bit 8 so the filter image and its enabled state
                // are recomputed.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.itemEndBinding.setLifecycleOwner(lifecycleOwner);
    }
}
