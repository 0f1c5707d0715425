/*
 * Binds the clear-cache screen: it formats the view model's cacheSize LiveData into a string
 * resource shown in versionText, wires the logout button and the included toolbar to click
 * callbacks, and forwards those clicks to the fragment. Setters and change events only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * refreshes only the flagged views, then runs the included toolbar and bottom-bar bindings. Bit
 * 0x20, set by invalidateAll, covers the one-time wiring of listeners and toolbar resources.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.clear_cache.ClearCacheFragment;
import com.sg.brasatix.ui.clear_cache.ClearCacheViewModel;
import com.sg.brasatix.ui.main.BaseFragment;

import app.binding.CommonUtils;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.DialogShowListener;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;

public final class ClearCacheBinding2 extends ClearCacheBinding implements IndexCallback {
    /**
     * view_toolbar is bound into slot 5 under view 1, and view_version_powered into slot 6 under
     * view 2, out of 8 mapped slots.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; clear_cache_text is mapped to slot 7.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView versionText;
    public final MaterialButton logoutButton;
    /**
     * Pending-work bits: 1 toolbar changed, 2 cacheSize changed, 4 slot-6 binding changed, 8 view
     * model set, 0x10 fragment set, 0x20 full refresh. Starts at all ones and is reset to 0x20 by
     * the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;
    /**
     * Listeners that call onItemSelected with 1 (toolbar action) or 2 (logout button).
     */
    public final IndexClickListener mCallback2, mCallback1;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{5}, new int[]{R.layout.view_toolbar});
        sIncludes.setIncludes(2, new String[]{"view_version_powered"}, new int[]{6}, new int[]{R.layout.view_version_powered});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_cache_text, 7);
    }

    @Override
    public boolean setVariable(int vid, Object value) {
        // Variable id 25 is the view model and 26 the fragment; any other id returns false so the
        // caller knows this layout doesn't declare it. Bit 8 lies in the mask 42 tested by
        // executeBindings, so a new view model re-registers the cacheSize observer.
        if (vid == 25) {
            this.viewModel = (ClearCacheViewModel) value;
            synchronized (this) { mDirtyFlags |= 8; }
            notifyPropertyChanged(25);
            requestRebind();
        }
        else if (vid == 26) {
            setFragment((ClearCacheFragment) value);
        }
        else return false;

        return true;
    }

    @SuppressWarnings("all")
    public ClearCacheBinding2(View view) {
        // mapBindings walks the inflated tree once and returns an 8-slot array indexed as
        // sIncludes and sViewsWithIds describe.
        this(view, ViewDataBinding.mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    // the bound views are mapped once and handed over here
    private ClearCacheBinding2(View view, Object[] objects) {
        // Slots 5 and 6 hold the included layouts' bindings, reached afterwards as toolbarBinding
        // and bottomBarBinding.
        super(null, view, (ViewToolbarBinding) objects[5], (ContentBaseBinding) objects[6]);

        ((CoordinatorLayout) objects[0]).setTag(null);
        ((Toolbar) objects[1]).setTag(null);
        ((ConstraintLayout) objects[2]).setTag(null);
        // Slots 0 to 4 are the views that carried binding tags; each tag is nulled once its view
        // is held.
        this.versionText = (TextView) objects[3];
        this.versionText.setTag(null);
        this.logoutButton = (MaterialButton) objects[4];
        this.logoutButton.setTag(null);
        // Registering the included bindings makes this binding their container, so a rebind they
        // request is routed through this one.
        if (this.toolbarBinding != null)
            setContainedBinding(this.toolbarBinding);
        if (this.bottomBarBinding != null)
            setContainedBinding(this.bottomBarBinding);

        setRootTag(view);

        // Created before invalidateAll so the listeners exist when executeBindings attaches them
        // under bit 0x20.
        mCallback2 = new IndexClickListener(this, 2);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("all")
    public boolean onFieldChange(int localFieldId, Object arg, int sdoi) {
        // localFieldId is the slot an observable was registered under: 0 the toolbar, 1 cacheSize
        // (registered in executeBindings), 2 bottomBarBinding. Only sdoi 0 sets a bit; any other
        // value returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0:
                ViewToolbarBinding toolbar = (ViewToolbarBinding) arg;
                return onChangeToolbarState(sdoi);
            case 1:
                MutableLiveData cacheSize = (MutableLiveData) arg;
                return onChangeViewModelCacheSize(sdoi);
            case 2:
                ContentBaseBinding header = (ContentBaseBinding) arg;
                if (sdoi == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Example: the view model posts a new cacheSize, this sets bit 2, and since 2 & 42 is nonzero
     * the next executeBindings reformats versionText.
     */
    public boolean onChangeViewModelCacheSize(int sdoi) {
        if (sdoi == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeToolbarState(int sdoi) {
        if (sdoi == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        Double cacheSize = null;
        String versionText0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ClearCacheViewModel viewModel = this.viewModel;
        // 42 is 0x2 | 0x8 | 0x20: a cacheSize change, a new view model or a full refresh each
        // recompute the text.
        if ((dirtyFlag & 42) != 0) {
            MutableLiveData cacheSizeLiveData = null;
            if (viewModel != null) {
                cacheSizeLiveData = viewModel.cacheSize;
            }
            // Re-registering under field id 1 observes the current view model's LiveData; with no
            // view model null is registered, and cacheSize stays null when passed as the format
            // argument.
            updateLiveDataRegistration(1, cacheSizeLiveData);

            if (cacheSizeLiveData != null)
                cacheSize = (Double) cacheSizeLiveData.getValue();
            versionText0 = versionText.getResources().getString(2131951774, cacheSize);
        }
        else versionText0 = null;

        if ((dirtyFlag & 42) != 0)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionText0);

        // Bit 0x20 is set only by invalidateAll, so the logout listener and the toolbar resources
        // and action click are applied once per full refresh, not on each data change.
        if ((dirtyFlag & 0x20) != 0) {
            this.logoutButton.setOnClickListener(this.mCallback2);
            CommonUtils.setDrawableFromId(getRoot(), 2131231210, this.toolbarBinding);
            CommonUtils.setViewFromId(getRoot(), 2131099796, this.toolbarBinding);
            toolbarBinding.setOnActionClick(this.mCallback1);
            CommonUtils.setTextFromResource(getRoot(), 2131951817, this.toolbarBinding);
        }

        // Included bindings run after this one so they apply what was just set on them in the same
        // pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.bottomBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding has any dirty bit or either included binding still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.toolbarBinding.hasPendingBindings())
            return true;
        if (this.bottomBarBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops queued bits; 0x20 alone still enters every branch
            // of executeBindings, since it is in the 42 mask too.
            this.mDirtyFlags = 0x20L;
        }
        this.toolbarBinding.invalidateAll();
        this.bottomBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void onItemSelected(int position) {
        // 1 comes from the toolbar action and navigates back; 2 comes from the logout button and
        // opens a confirmation dialog. Nothing happens while no fragment is set.
        switch (position) {
            case 1: {
                BaseFragment fragment = this.fragment;
                if (fragment != null)
                    fragment.navigateBack();
                break;
            }
            case 2: {
                ClearCacheFragment fragment = this.fragment;
                if (fragment != null) {
                    // The positive button hands the choice to DialogClickListener with action 5
                    // and the fragment; the negative button has no listener, so it just dismisses
                    // the dialog.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                    final String message = fragment.getString(2131952611, fragment.getString(2131951817));
                    builder.setMessage(message);
                    builder.setTitle(2131952492);
                    builder.setPositiveButton(2131951847, new DialogClickListener(5, fragment));
                    builder.setNegativeButton(2131951789, null);
                    AlertDialog dialogClear = builder.create();
                    // The colour is resolved from the fragment's context before show and handed,
                    // with the dialog, to the show listener.
                    final int buttonColor = ContextCompat.getColor(fragment.requireContext(), 2131099796);
                    dialogClear.setOnShowListener(new DialogShowListener(dialogClear, buttonColor, 4));
                    dialogClear.show();
                }
                break;
            }
        }
    }

    /**
     * Stores the fragment that onItemSelected reads on each click, then sets bit 0x10 and notifies
     * observers of variable 26.
     */
    public void setFragment(ClearCacheFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
}
