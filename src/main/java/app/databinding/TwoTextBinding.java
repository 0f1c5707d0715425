/*
 * Binds a title and a subtitle string to two text views in a linear layout. setTitle marks bit 0x1
 * and setSubtitle marks 0x2, each notifying listeners and requesting a rebind. invalidateAll sets
 * 0x4, and executeBindings takes and clears the bits and rewrites only the views whose string
 * changed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TwoTextBinding extends ViewDataBinding {

    public String title;

    public String subtitle;

    public final TextView subtitleText;

    public final TextView titleText;

    public long mDirtyFlags = -1L;

    public TwoTextBinding(View root) {
        // mapBindings fills three slots: the root layout at 0, the title at 1 and the subtitle at
        // 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private TwoTextBinding(View root, Object[] bindings) {
        super(null, root, 0);


        ((LinearLayout) bindings[0]).setTag(null);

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
        // Id 22 routes to setTitle and id 37 to setSubtitle, both with unchecked casts. Any other
        // id returns false.
        if (22 == variableId) {
            setTitle((String) variable);
        }
        else if (37 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;

        // 0x6 is subtitle plus full refresh, and 0x5 is title plus full refresh. For example,
        // calling only setSubtitle since the last pass gives 0x2, which writes the subtitle view
        // and leaves the title alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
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
                // 0x4 passes both masks, so a full pass writes both views even if their strings
                // are unchanged.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
