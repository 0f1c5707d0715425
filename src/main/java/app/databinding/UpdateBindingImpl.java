/*
 * Binds the update screen and wires its button to the fragment's startUpdate. The fragment is
 * stored by setVariable with id 26 and is read only when the button is clicked; the view model is
 * accepted but not kept. Bit 2 marks a fragment change and bit 4 a full pass, and executeBindings
 * attaches the click listener only on bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import com.sg.brasatix.ui.update.UpdateFragment;
import com.sg.brasatix.ui.update.UpdateViewModel;

public final class UpdateBindingImpl extends AbstractButtonBinding implements IndexCallback {

    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final IndexClickListener mClickListener;
    public long mDirtyFlags = -1L;

    static {
        // Four slots: the root at 0, the button at 1, and two views found by id at 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296854, 2);
        sViewsWithIds.put(2131297368, 3);
    }

    public UpdateBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private UpdateBindingImpl(View view, Object[] os) {
        // The button at slot 1 goes to the superclass, which keeps it as button.
        super(null, view, (MaterialButton) os[1]);
        MaterialButton mButton1 = (MaterialButton) os[1];
        ImageView mImageView3 = (ImageView) os[2];
        TextView mTextView5 = (TextView) os[3];

        ((MaterialButton) this.button).setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the first pass can attach it to the button.
        mClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            // the view model is only type-checked, this layout does not bind it
            UpdateViewModel viewModel = (UpdateViewModel) variable;
        } else if (26 == variableId) {
            this.fragment = (UpdateFragment) variable;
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
        UpdateFragment fragment = (UpdateFragment) this.fragment;
        if (fragment != null) {
            fragment.startUpdate();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener never changes, so it is attached once per full pass. Setting the fragment
        // alone (bit 2) changes no view, because the click reads the fragment when it happens.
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // No fields are observed, so any reported change is ignored.
        return false;
    }
}
