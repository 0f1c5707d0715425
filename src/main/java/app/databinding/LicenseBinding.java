/*
 * Binds the license screen: it styles the included toolbar and routes its action click to the
 * fragment's navigateBack, while the license list is only held, not bound. Setting the fragment or
 * invalidating ORs bits into mDirtyFlags and requests a rebind. executeBindings clears them and
 * applies the toolbar setup only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.R;
import com.sg.brasatix.ui.license.LicenseFragment;
import com.sg.brasatix.ui.license.LicenseViewModel;

import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;

public final class LicenseBinding extends LicenseBindingBase implements IndexCallback {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final IndexClickListener mCallback1;
    /**
     * Bits: 1 toolbar changed, 4 fragment set, 8 full refresh; only bit 8 selects work in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // view_toolbar goes under the root in slot 1; license_list is a plain id view in slot 2,
        // of 3 slots.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{ "view_toolbar" }, new int[]{ 1 }, new int[]{ R.layout.view_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.license_list, 2);
    }

    @Override
    public boolean setVariable(int vid, Object value) {
        // Returning true for 25 still tells the caller that the variable belongs to this layout.
        if (vid == 25) {
            // the view model is accepted but not bound in this layout
            LicenseViewModel viewModel = (LicenseViewModel) value;
        }
        else if (vid == 26) {
            // The fragment is stored for onItemSelected; bit 4 marks the binding pending.
            fragment = (LicenseFragment) value;
            synchronized (this) { mDirtyFlags |= 4; }
            notifyPropertyChanged(26);
            requestRebind();
        }
        else return false;

        return true;
    }

    @SuppressWarnings("all")
    public LicenseBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
    }

    // the bound views are mapped once and handed over here
    private LicenseBinding(View view, Object[] objects) {
        // Slot 2 is the RecyclerView and slot 1 the toolbar binding, in the base constructor's
        // order.
        super(null, view, (RecyclerView) objects[2], (ViewToolbarBinding) objects[1]);

        ((RelativeLayout) objects[0]).setTag(null);
        if (this.toolbarBinding != null)
            setContainedBinding(this.toolbarBinding);

        setRootTag(view);

        // Position 1 is what onItemSelected receives from the toolbar action.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Copied and cleared under the lock so bits set during the pass survive for the next
            // one.
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // On a full refresh, a background colour resource is also resolved from the root view and
        // set on the toolbar, besides its resources and action click.
        if ((dirtyFlag & 8L) != 0) {
            CommonUtils.setDrawableFromId(getRoot(), 2131231210, this.toolbarBinding);
            this.toolbarBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099828));
            CommonUtils.setViewFromId(getRoot(), 2131099796, this.toolbarBinding);
            this.toolbarBinding.setOnActionClick(mCallback1);
            CommonUtils.setTextFromResource(getRoot(), 2131952282, this.toolbarBinding);
        }

        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.toolbarBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any queued bits; 8 alone drives the one branch executeBindings has.
            mDirtyFlags = 8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("all")
    public boolean onFieldChange(int localFieldId, Object arg, int sdoi) {
        switch (localFieldId) {
            case 0:
                ViewToolbarBinding toolbar = (ViewToolbarBinding) arg;
                // An sdoi other than 0 is ignored and returns false.
                if (sdoi == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void onItemSelected(int position) {
        // Only one listener exists, so position is not checked.
        final LicenseFragment fragment = this.fragment;
        if (fragment != null)
            fragment.navigateBack();
    }
}
