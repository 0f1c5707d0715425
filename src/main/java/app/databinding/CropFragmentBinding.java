/*
 * Binds the image crop screen. It hands two image views, the crop view, a layout and two include
 * bindings to CropBaseBinding, attaches an IndexClickListener to the back image, and styles the
 * toolbar once per full refresh. Clicks return through onItemSelected, which calls goBack on the
 * bound fragment if one is set. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also forward to both includes, so they refresh and observe together with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;

import com.canhub.cropper.CropImageView;
import com.sg.brasatix.ui.editimage.crop.CropFragment;

public final class CropFragmentBinding extends CropBaseBinding implements IndexCallback {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // This 9 must match the 9 passed to s in the constructor, so slots run 0 to 8. The two
        // include names pair by position with slots 2 and 3, which the constructor casts to
        // ViewToolbarBinding and LineShadowBinding.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(0,
                new String[] {"view_toolbar", "view_line_shadow_bottom"},
                new int[] {2, 3},
                new int[] {2131493143, 2131493133});
        // Assigns five more view ids to slots 4 to 8 for mapBindings to fill.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296511, 4);
        VIEW_IDS.put(2131297090, 5);
        VIEW_IDS.put(2131296480, 6);
        VIEW_IDS.put(2131297473, 7);
        VIEW_IDS.put(2131296647, 8);
    }

    /**
     * Receives this binding as its IndexCallback, together with the index 1.
     */
    public final IndexClickListener mCallback;

    public long mDirtyFlags = -1L;

    public CropFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, INCLUDES, VIEW_IDS));
    }

    private CropFragmentBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (ImageView) bindings[6],
                (ImageView) bindings[1],
                (CropImageView) bindings[8],
                (LinearLayout) bindings[5],
                (ViewToolbarBinding) bindings[2],
                (StubItemBinding) bindings[3]);


        this.backImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // the included layouts report to this binding
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }

        setRootTag(root);
        // Built before invalidateAll, whose requested pass attaches it to the back image.
        mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setFragment((CropFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFragment(CropFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    /**
     * Called from onFieldChange for local field 0. Only field id 0 sets bit 0x1 and reports true.
     */
    public final boolean onDirtyFlagChange_toolbarBinding(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemSelected(int childPosition) {
        // Copied to a local so the null check and the call use the same object. With no fragment
        // set, the click does nothing.
        final CropFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.goBack();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Styling runs only on the 0x8 bit from invalidateAll. It attaches the listener, sets the
        // toolbar background from a color resource, and makes two resource-driven CommonUtils
        // calls on the toolbar.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backImage.setOnClickListener(mCallback);
            this.toolbarBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131100535));
            CommonUtils.setViewFromId(getRoot(), 2131099796, this.toolbarBinding);
            CommonUtils.setTextFromResource(getRoot(), 2131951869, this.toolbarBinding);
        }
        // The includes are executed on every pass, whatever bits were set, so their own pending
        // changes are applied here.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Resets to 0x8 and invalidates both includes, so the next pass restyles the
                // toolbar and rebinds the includes.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the line shadow include, 1 the toolbar include
        switch (localFieldId) {
            case 0 :
                return onDirtyFlagChange_toolbarBinding(fieldId);
            case 1 :
                return onChangeToolbarBinding((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ViewToolbarBinding ViewToolbarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 of the included object sets bit 0x2 and reports the change. Other field
            // ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
