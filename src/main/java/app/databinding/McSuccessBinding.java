/*
 * Binds a ButtonImageBindingBase layout with a button, an image and a message text. The
 * constructor maps five view slots, clears their tags and calls invalidateAll; its bit 4 makes
 * executeBindings attach two IndexClickListeners and set the message. Clicks come back through
 * onItemSelected, which uses the fragment set through setVariable id 26.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.mc_success.McSuccessFragment;
import com.sg.brasatix.ui.mc_success.McSuccessViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;

public final class McSuccessBinding
extends ButtonImageBindingBase
implements IndexCallback {
    /**
     * Maps one view id to slot 4 of the five slots mapBindings fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * invalidateAll at the end of the constructor replaces the all-ones start value with 4. Bit 2
     * marks a fragment change.
     */
    public long dirtyFlags = -1L;
    public final TextView messageText;
    public final IndexClickListener primaryCallback;
    public final IndexClickListener secondaryCallback;

    static {
        SparseIntArray sparseIntArray;
        VIEWS_WITH_IDS = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131297415, 4);
    }

    public McSuccessBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEWS_WITH_IDS));
    }

    private McSuccessBinding(View view, Object[] bindings) {
        // Slot 2 is the button and slot 1 the image; the base class keeps them as childBinding and
        // imageView, hence the casts below.
        super(null, view, (MaterialButton)bindings[2], (ImageView)bindings[1]);
        ((MaterialButton)this.childBinding).setTag(null);
        ((ImageView)this.imageView).setTag(null);
        ((RelativeLayout)bindings[0]).setTag(null);
        this.messageText = (TextView)bindings[3];
        this.messageText.setTag(null);
        this.setRootTag(view);
        this.primaryCallback = new IndexClickListener(this, 1);
        this.secondaryCallback = new IndexClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemSelected(int sourceId) {
        // Index 1 belongs to the image listener and 2 to the button listener. Both navigate back;
        // any other index, or a missing fragment, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) return;
            McSuccessFragment mcSuccessFragment = (McSuccessFragment)this.fragment;
            if (mcSuccessFragment == null) return;
            mcSuccessFragment.navigateBack();
            return;
        }
        McSuccessFragment mcSuccessFragment = (McSuccessFragment)this.fragment;
        if (mcSuccessFragment == null) return;
        mcSuccessFragment.navigateBack();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (25 == variableId) {
            McSuccessViewModel viewModel = (McSuccessViewModel)value;
            return true;
        }
        if (26 != variableId) return false;
        this.fragment = (McSuccessFragment)value;
        synchronized (this) {
            // Bit 2 is not in the mask executeBindings tests, so a new fragment rewrites no views;
            // it is read only when a click arrives.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 4 comes only from invalidateAll, so the listeners and the message are applied once
        // per full invalidation.
        if ((flags & 4L) != 0L) {
            ((MaterialButton)this.childBinding).setOnClickListener(this.secondaryCallback);
            ((ImageView)this.imageView).setOnClickListener(this.primaryCallback);
            TextView textView = this.messageText;
            // The message is one string resource formatted with a second string resource as its
            // argument.
            TextViewBindingAdapter.setText(textView, textView.getResources().getString(2131952608, this.messageText.getResources().getString(2131952156)));
        }
    }
}
