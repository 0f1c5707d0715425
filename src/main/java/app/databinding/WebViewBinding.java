package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.g_2;
import androidx.lifecycle.r_2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.web_view.WebViewFragment;
import com.sg.brasatix.ui.web_view.WebViewViewModel;

import app.databinding.util.m_2;

/**
 * Dirty bits: 1 is a change in the progress live data, 2 a toolbar-binding change, 4 a new view
 * model, 8 a new fragment and 16 the full rebind that q() requests.
 */
public final class WebViewBinding extends WebViewBindingBase implements IndexCallback {

    public static final m_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final IndexClickListener mCallback;
    public long mDirtyFlags;

    public final CircularProgressIndicator progressBar;

    static {
        sIncludes = new m_2(4);
        sIncludes.M(0, new String[] {"view_toolbar"}, new int[] {2}, new int[] {2131493143});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public WebViewBinding(View rootView) {
        this(rootView, g_2.s(rootView, 4, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private WebViewBinding(View rootView, Object[] bindings) {
        super((Object) null, rootView,
                (ViewToolbarBinding) bindings[2],
                (WebView) bindings[3]);

        // Every bit starts set, and q() at the end of the constructor narrows this to 16.
        mDirtyFlags = -1L;

        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);

        this.progressBar = (CircularProgressIndicator) bindings[1];

        this.progressBar.setTag(null);

        if (viewToolbar != null) {
            viewToolbar.i = this;
        }

        z(rootView);

        // mCallback is assigned before q() so it is already set when k() hands it to the toolbar.
        mCallback = new IndexClickListener(this, 1);
        q();
    }

    @Override
    public final boolean A(int variableId, Object object) {
        switch (variableId) {
            case 25:
                viewModel = (WebViewViewModel) object;

                synchronized (this) {
                    mDirtyFlags |= 4L;
                }

                h(25);
                v();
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
     * Only change id 0 marks the progress bit. Any other id returns false.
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

    public final void setFragment(WebViewFragment f) {
        this.fragment = f;

        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        h(26);
        v();
    }

    @Override
    public final void onItemSelected(int index) {
        // The index is ignored, and nothing happens while no fragment has been set.
        BaseFragment baseFragment = this.fragment;

        if (baseFragment != null) {
            baseFragment.navigateBack();
        }
    }

    @Override
    public final void k() {
        long j;
        // The flags are read and cleared under the lock, so a bit set during this pass waits for
        // the next one.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        WebViewViewModel viewModel = this.viewModel;
        int progress = 0;
        boolean loading = false;
        // 21 is 1|4|16. For example, progress 42 gives loading true and exactly 100 gives false;
        // any other value, above 100 too, counts as loading.
        if ((j & 21) != 0) {
            androidx.lifecycle.A_2 liveData = null;

            if (viewModel != null) {
                liveData = viewModel.progress;
            }
            B(0, liveData);
            progress = g_2.w(liveData != null ? (Integer) liveData.d() : null);
            // The indicator shows until the page has fully loaded.
            loading = progress != 100;
        }

        // The progress value and loading are written under the same mask, so both come from one
        // read of the live data.
        if ((j & 21) != 0) {
            progressBar.setProgress(progress);
            kotlin.collections.d_2.x(progressBar, loading);
        }

        // The toolbar icon, colour, option state and click listener are set only on a full rebind.
        if ((j & 16) != 0) {
            CommonUtils.setDrawableFromId(d, 2131231210, viewToolbar);
            CommonUtils.setViewFromId(d, 2131099796, viewToolbar);
            viewToolbar.setOptionEnabled(Boolean.TRUE);
            viewToolbar.setOnActionClick(mCallback);
        }
        // The toolbar's l() runs on every pass, whatever bits are set.
        viewToolbar.l();
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.o()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        viewToolbar.q();
        v();
    }

    @Override
    public final boolean t(int localFieldId, int i, Object i2) {
        // Field 0 is the progress live data and field 1 the toolbar binding. Both accept only
        // change id 0.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) i2;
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
    public final void y(r_2 owner) {
        super.y(owner);

        // The included toolbar follows the same lifecycle owner as this binding.
        viewToolbar.y(owner);
    }
}
