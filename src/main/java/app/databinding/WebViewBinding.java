/*
 * Binds a web page screen with a WebView, a circular progress indicator and an included toolbar.
 * The view model's progress LiveData is observed in slot 0, and each change marks a dirty bit. On
 * the next pass the value goes to the indicator, and a loading flag, true while the value is not
 * 100, goes to d_2.x along with the indicator. A full rebind enables the toolbar's option and
 * gives it an action listener whose callback is this binding, and onItemSelected calls
 * navigateBack on the stored fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.web_view.WebViewFragment;
import com.sg.brasatix.ui.web_view.WebViewViewModel;


public final class WebViewBinding extends WebViewBindingBase implements IndexCallback {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final IndexClickListener mCallback;
    /**
     * Bit 1 means progress changed, 2 the toolbar changed, 4 a view model was set, 8 a fragment
     * was set, 16 a full rebind.
     */
    public long mDirtyFlags;

    /**
     * Kept in this class; the base holds only the toolbar binding and the WebView.
     */
    public final CircularProgressIndicator progressBar;

    static {
        // Index 0, the root, includes view_toolbar, whose binding fills slot 2 of the 4-slot
        // array.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {2}, new int[] {2131493143});
        // Only the WebView is found by id, into slot 3; the progress indicator sits in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public WebViewBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private WebViewBinding(View rootView, Object[] bindings) {
        super((Object) null, rootView,
                (ViewToolbarBinding) bindings[2],
                (WebView) bindings[3]);

        mDirtyFlags = -1L;

        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);

        this.progressBar = (CircularProgressIndicator) bindings[1];

        this.progressBar.setTag(null);

        // Registers the included toolbar binding as contained in this one.
        if (viewToolbar != null) {
            setContainedBinding(viewToolbar);
        }

        setRootTag(rootView);

        // Created before invalidateAll, so the listener exists for the first pass that hands it to
        // the toolbar.
        mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        switch (variableId) {
            // Setting the view model sets bit 4, within mask 21, so the next pass registers on the
            // new model's progress LiveData.
            case 25:
                viewModel = (WebViewViewModel) object;

                synchronized (this) {
                    mDirtyFlags |= 4L;
                }

                notifyPropertyChanged(25);
                requestRebind();
                break;
            case 26:
                setFragment((WebViewFragment) object);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Changes on slot 0 with property id 0 mark bit 1; other ids are ignored and return false.
     */
    public final boolean onChangeViewModelProgress(int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The stored fragment is read by onItemSelected when the toolbar action fires.
     */
    public final void setFragment(WebViewFragment f) {
        this.fragment = f;

        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void onItemSelected(int index) {
        // The index is ignored; with no fragment set the action does nothing.
        BaseFragment baseFragment = this.fragment;

        if (baseFragment != null) {
            baseFragment.navigateBack();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a progress change arriving mid-pass keeps its
            // bit for the next pass.
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        WebViewViewModel viewModel = this.viewModel;
        int progress = 0;
        boolean loading = false;
        // Mask 21 is bits 16, 4 and 1. Example: progress 100 gives loading false and 40 gives
        // true; a null view model, LiveData or value unboxes to 0, so loading is true.
        if ((j & 21) != 0) {
            androidx.lifecycle.MutableLiveData liveData = null;

            if (viewModel != null) {
                liveData = viewModel.progress;
            }
            // Registering in slot 0 routes later value changes to onFieldChange with id 0; a null
            // LiveData drops the old observer.
            updateLiveDataRegistration(0, liveData);
            progress = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            // The indicator shows until the page has fully loaded.
            loading = progress != 100;
        }

        if ((j & 21) != 0) {
            progressBar.setProgress(progress);
            kotlin.collections.d_2.x(progressBar, loading);
        }

        // Bit 16 comes only from invalidateAll, so the toolbar setup runs once per full rebind.
        if ((j & 16) != 0) {
            CommonUtils.setDrawableFromId(getRoot(), 2131231210, viewToolbar);
            CommonUtils.setViewFromId(getRoot(), 2131099796, viewToolbar);
            viewToolbar.setOptionEnabled(Boolean.TRUE);
            viewToolbar.setOnActionClick(mCallback);
        }
        // Runs the toolbar's pending bindings after its values were set above.
        executeBindingsOn(viewToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 16, which lies in both masks, so every step reruns.
            mDirtyFlags = 16L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object i2, int i) {
        // Slot 0 is the progress LiveData and slot 1 the toolbar binding, whose property id 0 sets
        // bit 2.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) i2;
                return onChangeViewModelProgress(i);
            case 1:
                ViewToolbarBinding toolbarViewToolbar = (ViewToolbarBinding) i2;
                if (i == 0) {
                    synchronized (this) {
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
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // Passes the same owner to the included toolbar binding.
        viewToolbar.setLifecycleOwner(owner);
    }
}
