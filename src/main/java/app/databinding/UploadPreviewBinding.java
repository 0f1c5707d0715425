/*
 * Binds a screen made of a ViewPager2, a RecyclerView and an included toolbar. A full rebind sets
 * up the toolbar once, including an action listener built with this binding as its callback;
 * onItemSelected then calls navigateBack on the fragment. The fragment arrives through setVariable
 * and is read only when that action fires. The view model is accepted but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.upload_preview.UploadPreviewFragment;
import com.sg.brasatix.ui.upload_preview.UploadPreviewViewModel;


public final class UploadPreviewBinding extends ViewPagerBinding implements IndexCallback {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final IndexClickListener mCallback;
    /**
     * Bit 1 means the toolbar changed, bit 4 a fragment was set, bit 8 a full rebind; guarded by
     * synchronized(this) after construction.
     */
    public long mDirtyFlags;

    static {
        // The root view at index 0 contains view_toolbar, whose binding goes in slot 1 of the
        // 4-slot array.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {1}, new int[] {2131493143});
        // view_pager and recycler_view are found by id and placed in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public UploadPreviewBinding(View v) {
        this(v, ViewDataBinding.mapBindings(null, v, 4, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private UploadPreviewBinding(View v, Object[] bindings) {
        super((Object) null, v,
                (RecyclerView) bindings[3],
                (ViewToolbarBinding) bindings[1],
                (ViewPager2) bindings[2]);

        mDirtyFlags = -1L;

        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);

        // Registers the included toolbar binding as contained in this one.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

        setRootTag(v);
        // mCallback is assigned before invalidateAll() so it is already set when k() hands it to the toolbar.
        mCallback = new IndexClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemSelected(int i) {
        // The index is ignored; with no fragment set the action does nothing.
        BaseFragment baseFragment = fragment;
        if (baseFragment != null) {
            baseFragment.navigateBack();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes flagged during the pass keep their
            // bits for the next one.
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only invalidateAll sets bit 8, so the toolbar's drawable, resource, listener and text
        // are applied once per full rebind; a fragment change alone (bit 4) runs none of this
        // block.
        if ((j & 8L) != 0) {
            CommonUtils.setDrawableFromId(getRoot(), 2131231210, toolbar);
            CommonUtils.setViewFromId(getRoot(), 2131099796, toolbar);
            toolbar.setOnActionClick(mCallback);
            CommonUtils.setTextFromResource(getRoot(), 2131952336, toolbar);
        }

        // The toolbar's own pending changes run on every pass, even when nothing here was dirty.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // Assignment replaces any pending bits with bit 8 alone, the only bit executeBindings
            // tests.
            mDirtyFlags = 8L;
        }

        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        ViewToolbarBinding viewToolbarBinding;

        switch (i) {
            case 0:
                viewToolbarBinding = (ViewToolbarBinding) obj;
                // Property id 0 marks bit 1; for any other id the case falls through to default
                // and returns false.
                if (i2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner rVar) {
        super.setLifecycleOwner(rVar);

        // Passes the same owner to the included toolbar binding.
        toolbar.setLifecycleOwner(rVar);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 25 is the view model and 26 the fragment; an object of the wrong type throws
        // ClassCastException at the cast, and other ids return false.
        if (25 == i) {
            // The view model is only type-checked; this binding keeps no reference to it.
            UploadPreviewViewModel viewModel = (UploadPreviewViewModel) obj;

        } else if (26 == i) {
            // Assigned directly; this is the fragment onItemSelected reads.
            fragment = (UploadPreviewFragment) obj;

            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(26);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
