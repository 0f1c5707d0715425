/*
 * Binds a clickable row with a title and a subtitle: the root layout receives the click listener,
 * and two text views show the strings. Each setter marks its own bit (listener 0x1, title 0x2,
 * subtitle 0x4), and invalidateAll marks 0x8. executeBindings takes and clears the bits and
 * touches only the affected views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ClickableTextBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;

    public String title;

    public String subtitle;

    /**
     * Kept as a field because executeBindings sets the click listener on it.
     */
    public final LinearLayout mboundView0;

    public final TextView subtitleText;

    public final TextView titleText;

    public long mDirtyFlags = -1L;

    public ClickableTextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private ClickableTextBinding(View root, Object[] bindings) {
        super(null, root, 0);


        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 27, 33 and 32 route to the listener, title and subtitle setters with unchecked
        // casts. Other ids return false.
        if (27 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setTitle((String) variable);
        }
        else if (32 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        String subtitle = this.subtitle;

        // Each mask pairs one setter bit with 0x8: 0x9 for the listener, 0xa for the title and 0xc
        // for the subtitle. For example, calling only setTitle before a pass gives 0x2, so only
        // the title text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null listener is passed straight through, which clears any earlier listener on
                // the row.
                this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three masks, so a full pass rebinds the listener and both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
