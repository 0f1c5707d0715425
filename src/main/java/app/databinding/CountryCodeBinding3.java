/*
 * Binds a country-code list screen. It maps the layout's views once and wires an included toolbar
 * whose action listener has this binding as its callback. It also pushes a Boolean from the view
 * model's results LiveData onto the swipe-refresh layout. Setters for the view model and fragment
 * record a dirty bit and request a rebind; executeBindings later reads and clears those bits,
 * updates only the views whose bits are set, then runs the toolbar's own bindings. The fragment is
 * not read during binding, only when onItemSelected calls its navigateBack2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.country_code.CountryCodeFragment;
import com.sg.brasatix.ui.country_code.CountryCodeViewModel;


public final class CountryCodeBinding3 extends CountryCodeBinding2 implements IndexCallback {

    /**
     * Tells mapBindings that the view at index 1 contains the view_toolbar layout, whose binding
     * is stored at index 3 of the 8-slot bindings array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, 4 to 7, so mapBindings can place those
     * views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Listener handed to the toolbar as its action click, created with this binding as its
     * IndexCallback and the id 1.
     */
    public final IndexClickListener mCallback;
    /**
     * Bit set of pending updates: 1 results LiveData changed, 2 toolbar binding changed, 4 view
     * model set, 8 fragment set, 16 full rebind; after construction every read and write goes
     * through synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"view_toolbar"}, new int[] {3}, new int[] {2131493143});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_constraint_layout, 4);
        sViewsWithIds.put(R.id.contact_card_view, 5);
        sViewsWithIds.put(R.id.contact_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public CountryCodeBinding3(View rootView) {
        // Maps the root's view tree into an 8-slot array once, then hands the array to the private
        // constructor so the super call can take its entries.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 8, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private CountryCodeBinding3(View rootView, Object[] bindings) {
        super((Object)null,
                rootView,
                (TextInputEditText) bindings[6],
                (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[2],
                (ViewToolbarBinding) bindings[3]
                );

        // These views have no field; they are only type-checked.
        MaterialCardView cardView = (MaterialCardView) bindings[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];

        mDirtyFlags = -1L;

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared once mapping has placed it; the toolbar and refresh
        // layout get the same treatment below.
        coordinatorLayout.setTag(null);

        Toolbar toolbar = (Toolbar) bindings[1];
        toolbar.setTag(null);

        refreshLayout.setTag(null);

        // Registers the included toolbar binding as contained in this one.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }

        setRootTag(rootView);
        // mCallback is assigned before invalidateAll() so it is already set when k() hands it to the toolbar.
        mCallback = new IndexClickListener(this, 1);

        // Leaves only the full-rebind bit and schedules the first pass, which performs the
        // one-time toolbar setup.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        switch(variableId) {
            // Id 25 carries the view model; storing it sets bit 4, part of mask 21, so the next
            // pass re-reads the results LiveData from the new model.
            case 25:
                viewModel = (CountryCodeViewModel) object;

                synchronized (this) {
                    mDirtyFlags |= 4L;
                }

                notifyPropertyChanged(25);
                requestRebind();
                break;
            case 26:
                setFragment((CountryCodeFragment) object);
                break;
            default:
                // Unknown ids return false, telling the caller this binding has no such variable.
                return false;
        }
        return true;
    }

    /**
     * Handles changes on local field 0, the results LiveData: property id 0 marks bit 1 so the
     * next pass re-reads the value, and any other id is ignored.
     */
    public final boolean onChangeViewModelState(int i) {
        switch (i) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the fragment and sets bit 8; the stored fragment is what onItemSelected reads when
     * the toolbar action fires.
     */
    public final void setFragment(CountryCodeFragment f) {
        this.fragment = f;

        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void onItemSelected(int i) {
        // The index is ignored; with no fragment set the toolbar action does nothing.
        CountryCodeFragment countryCodeFragment = fragment;
        if (countryCodeFragment != null) {
            countryCodeFragment.navigateBack2();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean boolGetCopyFile = false;
        // Snapshot and clear under the lock, so any change flagged while this pass runs leaves its
        // bit for the next pass instead of being lost.
        synchronized(this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CountryCodeViewModel viewModel = this.viewModel;
        // Mask 21 is bits 16, 4 and 1: a full rebind, a new view model or a results change.
        // Example: after setVariable(25, vm) the flags are 4, and 4 & 21 = 4, so this block runs.
        if ((j & 21) != 0) {
            androidx.lifecycle.MutableLiveData liveData = null;

            if (viewModel != null) {
                liveData = viewModel.getResults();
            }
            // Observes the LiveData in slot 0, or drops the old observer when it is null, so later
            // value changes reach onFieldChange with id 0.
            updateLiveDataRegistration(0, liveData);
            // A null view model, null LiveData or null value all unbox to false.
            boolGetCopyFile = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        }

        if ((j & 21) != 0) {
            kotlin.collections.d_2.s(refreshLayout, boolGetCopyFile);
        }

        // Bit 16 is set only by invalidateAll, so the refresh colour and the toolbar's drawable,
        // resource, action listener and text are applied once per full rebind.
        if ((j & 16) != 0) {
            kotlin.collections.d_2.u(refreshLayout, ViewDataBinding
                .getColorFromResource(refreshLayout, 2131099694));
            CommonUtils.setDrawableFromId(getRoot(), 2131231210, toolbar);
            CommonUtils.setViewFromId(getRoot(), 2131099796, toolbar);
            toolbar.setOnActionClick(mCallback);
            CommonUtils.setTextFromResource(getRoot(), 2131952421, toolbar);
        }
        // Runs the toolbar's pending bindings after its values were set above, so they appear in
        // this same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the toolbar has changes it has not yet bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, leaves only bit 16. Since 16 lies in both masks (16 & 21 = 16),
            // every view step reruns.
            mDirtyFlags = 16L;
        }
        // The toolbar is invalidated too, so its own views rebind when executeBindingsOn runs.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object i2, int i) {
        // Slot 0 is the results LiveData and slot 1 the toolbar binding; a toolbar change with
        // property id 0 sets bit 2, and returning true reports the change as relevant.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) i2;
                return onChangeViewModelState(i);
            case 1:
                ViewToolbarBinding toolbarViewToolbar = (ViewToolbarBinding) i2;
                if (i == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
            }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passes the same owner to the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
