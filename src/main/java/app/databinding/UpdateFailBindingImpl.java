/*
 * Binds the update failure screen, whose single button asks the view model to check the version
 * again. On a click, onItemSelected picks the string passed to checkVersion: "android" when the
 * Google services check passes, "huawei" when only the HMS availability check returns 0, and
 * "android" when neither passes. The fragment comes from setVariable with id 26 and is read only
 * at click time. executeBindings attaches the listener on full-pass bit 4.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.huawei.hms.api.HuaweiApiAvailability;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.util3.LanguageProvider;
import com.sg.brasatix.ui.update_fail.UpdateFailFragment;
import com.sg.brasatix.ui.update_fail.UpdateFailViewModel;

public final class UpdateFailBindingImpl extends AbstractButtonBinding implements IndexCallback {

    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final IndexClickListener mClickListener;
    public long mDirtyFlags = -1L;

    static {
        // Three slots: the root at 0, the button at 1 and one view found by id at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296854, 2);
    }

    public UpdateFailBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private UpdateFailBindingImpl(View view, Object[] os) {
        super(null, view, (MaterialButton) os[1]);
        MaterialButton mButton1 = (MaterialButton) os[1];
        ImageView mImageView2 = (ImageView) os[2];

        ((MaterialButton) this.button).setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        setRootTag(view);
        mClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            // the view model is only type-checked, this layout does not bind it
            UpdateFailViewModel viewModel = (UpdateFailViewModel) variable;
        } else if (26 == variableId) {
            this.fragment = (UpdateFailFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(26);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void onItemSelected(int id) {
        UpdateFailFragment fragment = (UpdateFailFragment) this.fragment;
        if (fragment != null) {
            // Google services are checked first, so a device that reports both gets "android".
            if (LanguageProvider.isGoogleServicesAvailable(fragment.requireContext()))
                ((UpdateFailViewModel) fragment.getModel()).checkVersion("android");
            else {
                Context context = fragment.requireContext();
                // 0 is the HMS success code, and any other result falls back to "android".
                // Example: a device without Google services whose HMS check returns 0 calls
                // checkVersion("huawei").
                if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0)
                    ((UpdateFailViewModel) fragment.getModel()).checkVersion("huawei");
                else
                    ((UpdateFailViewModel) fragment.getModel()).checkVersion("android");
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener is attached only on the full pass from invalidateAll; bit 2 from
        // setVariable changes no view.
        if ((dirtyFlags & 4L) != 0L) {
            ((MaterialButton) this.button).setOnClickListener(mClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with bit 4 alone.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // No fields are observed, so no change reported here can mark this binding dirty.
        return false;
    }
}
