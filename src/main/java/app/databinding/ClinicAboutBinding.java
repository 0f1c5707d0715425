/*
 * Binds the clinic about screen: it puts the view model's name into the included toolbar's title
 * and routes the toolbar action to the fragment's navigateBack. Setters and toolbar change events
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * applies only the flagged branches, then runs the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sg.brasatix.R;
import com.sg.brasatix.ui.clinic_detail_about.ClinicDetailAboutFragment;
import com.sg.brasatix.ui.clinic_detail_about.ClinicDetailAboutViewModel;

import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;

public final class ClinicAboutBinding extends ClinicAboutBindingBase implements IndexCallback {
    /**
     * view_toolbar is included under the root view in slot 1 of a 5-slot array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Plain id views: the scroll view, clinic_about_text and clinic_about_value in slots 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    public final IndexClickListener mCallback1;
    /**
     * Bits: 1 toolbar changed, 2 view model set, 4 fragment set, 8 full refresh; reset to 8 by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{ "view_toolbar" }, new int[]{ 1 }, new int[]{ R.layout.view_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clinic_about_scroll_view, 2);
        sViewsWithIds.put(R.id.clinic_about_text, 3);
        sViewsWithIds.put(R.id.clinic_about_value, 4);
    }

    @Override
    public boolean setVariable(int vid, Object value) {
        // Returns false for ids other than 25 (view model) and 26 (fragment).
        if (vid == 25) {
            this.viewModel = (ClinicDetailAboutViewModel) value;
            synchronized (this) { mDirtyFlags |= 2; }
            notifyPropertyChanged(25);
            requestRebind();
        }
        else if (vid == 26) {
            setFragment((ClinicDetailAboutFragment) value);
        }
        else return false;

        return true;
    }

    @SuppressWarnings("all")
    public ClinicAboutBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    // the bound views are mapped once and handed over here
    private ClinicAboutBinding(View view, Object[] objects) {
        // Slot 4, clinic_about_value, becomes the base's aboutText.
        super(null, view, (ViewToolbarBinding) objects[1], (TextView) objects[4]);

        ((RelativeLayout) objects[0]).setTag(null);
        if (this.toolbarBinding != null)
            setContainedBinding(this.toolbarBinding);
        setRootTag(view);

        // Index 1 is the position onItemSelected receives; created before invalidateAll so
        // executeBindings can attach it.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("all")
    public boolean onFieldChange(int localFieldId, Object arg, int sdoi) {
        switch (localFieldId) {
            case 0:
                ViewToolbarBinding toolbar = (ViewToolbarBinding) arg;
                // Only sdoi 0 counts; other values leave the flags alone and return false.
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
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = null;
        final ClinicDetailAboutViewModel viewModelObj = this.viewModel;
        // 10 is 2 | 8: the title is read when a view model is set or on a full refresh. name is
        // read directly rather than observed, so a later change to it shows only after setVariable
        // or invalidateAll.
        if ((dirtyFlag & 10) != 0 && viewModelObj != null)
            title = viewModelObj.name;

        // Toolbar resources and the action click are set only on a full refresh.
        if ((dirtyFlag & 8L) != 0) {
            CommonUtils.setDrawableFromId(getRoot(), 2131231210, this.toolbarBinding);
            CommonUtils.setViewFromId(getRoot(), 2131099796, this.toolbarBinding);
            toolbarBinding.setOnActionClick(mCallback1);
        }

        // With no view model, title stays null and is still passed to setTitle.
        if ((dirtyFlag & 10L) != 0)
            // Title
            this.toolbarBinding.setTitle(title);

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
            // 8 alone enters every branch of executeBindings, because it also lies inside the
            // title mask 10.
            mDirtyFlags = 8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public void onItemSelected(int position) {
        // position is not checked: mCallback1 is the only listener, so every click means back.
        final ClinicDetailAboutFragment fragment = this.fragment;
        if (fragment != null)
            fragment.navigateBack();
    }

    public void setFragment(ClinicDetailAboutFragment fragment) {
        this.fragment = fragment;
        synchronized (this) { mDirtyFlags |= 4; }
        notifyPropertyChanged(26);
        requestRebind();
    }
}
