/*
 * Binds a screen with a clinic list in a swipe-refresh layout, two linear layouts whose visibility
 * follows loading and location state, and an included toolbar whose action navigates back. The
 * view model's refreshing, loading and locationStatus LiveData and the toolbar report changes
 * through onFieldChange, which sets dirty bits 0x1 to 0x8. Setting the view model sets 0x10 and
 * invalidateAll sets 0x40. executeBindings snapshots these bits, re-registers and reads only the
 * LiveData that a dirty bit calls for, derives both visibilities, and runs the toolbar and refresh
 * setup only on a 0x40 pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import com.sg.brasatix.R;
import com.sg.brasatix.custom.location.LocationStatus;
import com.sg.brasatix.ui.clinic_favourite.MiriTorFragment;
import com.sg.brasatix.ui.clinic_favourite.MiriTorViewModel;
import com.sg.brasatix.ui.main.BaseFragment;

@SuppressWarnings("unchecked")
public final class FragmentMiriTorBinding extends MiriTorBinding implements IndexCallback {

    /**
     * Six slots: 0 is the root, 1 the refresh layout, 2 and 3 the linear layouts, 4 the included
     * toolbar and 5 the list mapped by id.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[] {"view_toolbar"}, new int[] {4}, new int[] {R.layout.view_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.listLayout, 5);
    }

    /**
     * Bits: 0x1 toolbar, 0x2 location status, 0x4 refreshing, 0x8 loading, 0x10 view model, 0x20
     * fragment, 0x40 full rebind. executeBindings adds 0x80 to 0x1000 only to its local copy.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final IndexClickListener clickCallback;

    public FragmentMiriTorBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentMiriTorBinding(View rootView, Object[] bindings) {
        super(null, rootView,
                (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[1],
                (ViewToolbarBinding) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.firstLayout = (LinearLayout) bindings[2];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[3];
        this.secondLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        ViewDataBinding parentBinding = toolbarBinding;
        if (parentBinding != null) {
            setContainedBinding(parentBinding);
        }
        setRootTag(rootView);
        // Built before invalidateAll so it exists when the first full pass hands it to the
        // toolbar; its id 1 is what onItemSelected later receives.
        clickCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // 0x10 is in every mask executeBindings tests, so a new view model recomputes all
            // three LiveData reads and both visibilities.
            case 25: {
                this.viewModel = (MiriTorViewModel) value;
                synchronized (this) {
                    mDirtyFlags |= 1L << 4;
                }
                notifyPropertyChanged(25);
                requestRebind();
                break;
            }
            case 26: {
                setFragment((MiriTorFragment) value);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public final boolean onChangeViewModelRefreshing(int fieldId) {
        // Field id 0 means the whole observed object changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLocationStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIncludedLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x20 is in none of executeBindings' masks; onItemSelected reads the fragment field directly
     * at click time.
     */
    public final void setFragment(MiriTorFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1L << 5;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots used in executeBindings: 0
        // toolbar, 1 location status, 2 refreshing, 3 loading; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout(fieldId);
            case 1:
                return onChangeViewModelLocationStatus(fieldId);
            case 2:
                return onChangeViewModelRefreshing(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MiriTorViewModel viewModel = this.viewModel;
        boolean refreshing;
        boolean loading;
        int firstLayoutVisibility;

        // 0x5e covers the full pass, the view model and the three LiveData bits; the inner masks
        // split it into 0x54 for refreshing and 0x5a for loading or location.
        if ((dirtyFlags & 0x5eL) != 0L) {
            if ((dirtyFlags & 0x54L) != 0L) {
                // A null view model gives a null LiveData, which clears the registration, and
                // safeUnbox turns the missing value into false.
                androidx.lifecycle.MutableLiveData viewModelRefreshing = (viewModel != null) ? viewModel.refreshing : null;
                updateLiveDataRegistration(2, viewModelRefreshing);
                refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
            // 0x5a includes the location bit, so a location change on its own also re-reads
            // loading, since the second layout depends on both values.
            long loadingFlags = dirtyFlags & 0x5aL;
            if (loadingFlags != 0L) {
                androidx.lifecycle.MutableLiveData viewModelLoading = (viewModel != null) ? viewModel.loading : null;
                updateLiveDataRegistration(3, viewModelLoading);
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    // 0x80 (not loading) later gates the location read; 0x100 marks loading.
                    if (loading) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x58L) != 0L) {
                    dirtyFlags |= loading ? 0x400L : 0x200L;
                }
                // Applied only when 0x58 is set, so in effect the layout is GONE when not loading
                // and VISIBLE while loading.
                firstLayoutVisibility = ((dirtyFlags & 0x58L) != 0L && !loading) ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                firstLayoutVisibility = 0;
                loading = false;
            }
        } else {
            refreshing = false;
            firstLayoutVisibility = 0;
            loading = false;
        }

        // Defaults to hiding; it takes locationLoading's value only when loading is false.
        int hideSecondLayout = 1;
        int locationLoading;
        // 0x80 is set only when loading was re-read as false, so while loading, the location
        // LiveData is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x80L) != 0L) {
            androidx.lifecycle.MutableLiveData viewModelLocationStatus = (viewModel != null) ? viewModel.locationStatus : null;
            updateLiveDataRegistration(1, viewModelLocationStatus);
            // Only LOCATION_LOADING counts; a null status or any other value yields 0.
            if ((viewModelLocationStatus != null ? (LocationStatus) viewModelLocationStatus.getValue() : null) == LocationStatus.LOCATION_LOADING) {
                locationLoading = 1;
            } else {
                locationLoading = 0;
            }
        } else {
            locationLoading = 0;
        }

        // The second layout is hidden while loading or while the location is still being resolved.
        long secondLayoutFlags = dirtyFlags & 0x5aL;
        // Example: loading false with status LOCATION_LOADING gives hideSecondLayout 1 and GONE;
        // loading false with another status gives 0 and VISIBLE; loading true keeps 1 and GONE.
        int secondLayoutVisibility;
        if (secondLayoutFlags != 0L) {
            if (!loading) {
                hideSecondLayout = locationLoading;
            }
            if (secondLayoutFlags != 0L) {
                dirtyFlags |= hideSecondLayout != 0 ? 0x1000L : 0x800L;
            }
            if (hideSecondLayout != 0) {
                secondLayoutVisibility = android.view.View.GONE;
            } else {
                secondLayoutVisibility = android.view.View.VISIBLE;
            }
        } else {
            secondLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0x58L) != 0L) {
            this.firstLayout.setVisibility(firstLayoutVisibility);
        }
        if ((dirtyFlags & 0x5aL) != 0L) {
            this.secondLayout.setVisibility(secondLayoutVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            kotlin.collections.d_2.s(this.swipeRefresh, refreshing);
        }
        // Only a full pass from invalidateAll runs this setup: the refresh layout colour, and the
        // toolbar's drawable, view, text and back-click callback.
        if ((dirtyFlags & 0x40L) != 0L) {
            SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
            kotlin.collections.d_2.u(swipeRefresh, ViewDataBinding.getColorFromResource(swipeRefresh, 2131099694));
            CommonUtils.setDrawableFromId(getRoot(), 2131231210, this.toolbarBinding);
            CommonUtils.setViewFromId(getRoot(), 2131099796, this.toolbarBinding);
            this.toolbarBinding.setOnActionClick(clickCallback);
            CommonUtils.setTextFromResource(getRoot(), 2131951953, this.toolbarBinding);
        }
        // Runs the toolbar binding after its setters above, so their values show in this same
        // pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final void onItemSelected(int callbackId) {
        // callbackId is ignored; with no fragment set, the click does nothing.
        BaseFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.navigateBack();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 matches every mask in executeBindings, so the next pass recomputes everything
            // and runs the setup block.
            mDirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
