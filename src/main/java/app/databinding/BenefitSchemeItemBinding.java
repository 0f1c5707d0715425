/*
 * Binds one benefit-scheme row made of four mapped views: a LinearLayout container, an icon
 * ImageView, a title TextView and a chevron ImageView. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later copies and clears the bits under the
 * lock, then pushes only the values whose bit or the full-refresh bit 0x10 is set. Visibility,
 * icon, listener and subtitle therefore reach the views on the next binding pass, not inside the
 * setter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BenefitSchemeItemBinding extends ViewDataBinding {
    /**
     * Bit 0x1 is visible, 0x2 icon, 0x4 click listener, 0x8 subtitle and 0x10 a full refresh of
     * every view.
     */
    public long dirtyFlags = -1L;
    public String subtitle;
    public final LinearLayout container;
    public Drawable icon;
    public final ImageView iconView;
    public Boolean visible;
    public View.OnClickListener clickListener;
    public final ImageView chevronView;
    public final TextView titleText;

    public BenefitSchemeItemBinding(View root) {
        super(null, root, 0);
        // Maps the four tagged views into slots 0 to 3, which are cast below in that order; each
        // setTag(null) then clears the binding tag that mapping relied on.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        chevronView = (ImageView) bindings[3];
        chevronView.setTag(null);
        setRootTag(root);
        // invalidateAll() replaces the initial -1 flags with 0x10 alone.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 38, 16, 27 and 33 select visible, icon, listener and subtitle; visible is
        // assigned inline with bit 0x1 instead of through a setter.
        if (38 == variableId) {
            visible = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= (1L);
            }

            notifyPropertyChanged(38);
            requestRebind();
        } else if (16 == variableId) {
            setIcon((Drawable) variable);
        } else if (27 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (33 != variableId) {
            return false;
        } else {
            setSubtitle((String) variable);
        }

        return true;
    }

    public void setIcon(@Nullable Drawable drawable) {
        icon = drawable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(16);
        requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener listener) {
        clickListener = listener;
        synchronized(this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(27);
        requestRebind();
    }

    public void setSubtitle(@Nullable String text) {
        subtitle = text;
        synchronized(this) {
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        Boolean visible;
        Drawable icon;
        View.OnClickListener listener;
        String subtitle;

        // Copying and clearing the flags under the lock means a setter called during the pass
        // marks a new rebind instead of being lost.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        visible = this.visible;
        icon = this.icon;
        listener = this.clickListener;
        subtitle = this.subtitle;

        // Every mask includes 0x10, so a pass after invalidateAll updates all views; after only
        // setClickListener, dirty is 0x4 and only this 0x14 test matches.
        if ((dirty & 0x14L) != 0L) {
            container.setOnClickListener(listener);
        }

        if ((dirty & 0x11L) != 0L) {
            // The same visible value is passed through d_2.r to the container and each of its
            // three children.
            kotlin.collections.d_2.r(container, visible, null);
            kotlin.collections.d_2.r(iconView, visible, null);
            kotlin.collections.d_2.r(titleText, visible, null);
            kotlin.collections.d_2.r(chevronView, visible, null);
        }

        if ((dirty & 0x12L) != 0L) {
            iconView.setImageDrawable(icon);
        }

        if ((dirty & 0x18L /*8+16*/) != 0L) {
            TextViewBindingAdapter.setText(titleText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for a binding pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }

        requestRebind();
    }

    /**
     * Returns false because the binding was built with zero observable local fields (the third
     * super argument), so no field change can mark it dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no-op
        return false;
    }

}
