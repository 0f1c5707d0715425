/*
 * Binds the clinic detail service screen: the view model's name becomes the included toolbar's
 * title, and the toolbar's action button makes the fragment navigate back. Setters record what
 * changed as bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views they cover before running the
 * toolbar's own bindings. Bit 1 marks a toolbar change, bit 2 the view model, bit 4 the fragment
 * and bit 8 a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import com.sg.brasatix.ui.clinic_detail_service.ClinicDetailServiceFragment;
import com.sg.brasatix.ui.clinic_detail_service.ClinicDetailServiceViewModel;
import com.sg.brasatix.ui.main.BaseFragment;

public final class ClinicDetailServiceBindingImpl extends ClinicDetailServiceBindingBase implements IndexCallback {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final IndexClickListener mClickListener;

    public long mDirtyFlags = -1L;

    static {
        // Four slots in all: the root at slot 0 includes view_toolbar, whose binding lands in slot
        // 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {1}, new int[] { 2131493143});
        // Views found by id go to slots 2 and 3, and the constructor takes slot 3 as the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297217, 2);
        sViewsWithIds.put(2131297137, 3);
    }

    public ClinicDetailServiceBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private ClinicDetailServiceBindingImpl(View view, Object[] os) {
        super(null, view, (RecyclerView) os[3], (ViewToolbarBinding) os[1]);
        ((RelativeLayout) os[0]).setTag(null);
        androidx.databinding.ViewDataBinding serviceLine = this.serviceLineBinding;
        if (serviceLine != null) {
            setContainedBinding(serviceLine);
        }
        setRootTag(view);
        // Created before invalidateAll so the first pass can attach it. Its id 1 reaches
        // onItemSelected on a click.
        mClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.viewModel = (ClinicDetailServiceViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(25);
            requestRebind();
        } else if (26 == variableId) {
            setFragment((ClinicDetailServiceFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void onItemSelected(int id) {
        // The fragment is read at click time, so a click before setFragment does nothing. The id
        // is not checked because only one listener exists.
        BaseFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.navigateBack();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClinicDetailServiceViewModel viewModel = this.viewModel;
        String serviceLines = null;
        // 10 is bits 2 and 8, so the title is recomputed when the view model changes or on a full
        // pass, and it becomes null with no view model. Example: setVariable(25, vm) leaves flags
        // at 2; 2 & 10 is 2, so the title updates, while 2 & 8 is 0 and skips the block below.
        if ((dirtyFlags & 10L) != 0L
                && viewModel != null)
            serviceLines = viewModel.name;
        // Icon, view setup and click listener depend only on constants, so they run just on the
        // full pass from invalidateAll.
        if ((dirtyFlags & 8L) != 0L) {
            CommonUtils.setDrawableFromId(getRoot(), 2131231210, this.serviceLineBinding);
            CommonUtils.setViewFromId(getRoot(), 2131099796, this.serviceLineBinding);
            serviceLineBinding.setOnActionClick(mClickListener);
        }
        if ((dirtyFlags & 10L) != 0L)
            serviceLineBinding.setTitle(serviceLines);
        // Runs the toolbar's pending bindings after its title and listener were set above.
        executeBindingsOn(serviceLineBinding);
    }

    public final void setFragment(ClinicDetailServiceFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings runs it.
        if (serviceLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so any earlier bits are replaced by the single full-pass bit.
            mDirtyFlags = 8L;
        }
        serviceLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceLineBinding((ViewToolbarBinding) object, i);
        }
        return false;
    }

    private boolean onChangeServiceLineBinding(ViewToolbarBinding ServiceLineBinding, int i) {
        // Only id 0 sets bit 1 and reports the change as handled; other ids are ignored.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so the included toolbar binding follows the same lifecycle.
        serviceLineBinding.setLifecycleOwner(owner);
    }
}
