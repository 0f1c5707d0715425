/*
 * Binds a FrameLayout that wraps a TextView label; the only variable is a click listener, which is
 * set on the frame. Bit 0x1 marks a new listener, and bit 0x2, set only by invalidateAll, also
 * applies the label's fixed drawables. setOnInfoClick is a second entry point to the same setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.R;

import app.binding.CommonUtils;
import app.drawable.DrawableLoader;

public final class ClickableTextBinding2 extends ViewDataBinding {
    /**
     * Bit 0x1 is the listener and 0x2 the full refresh.
     */
    public long dirtyFlags = -1L;
    public final TextView label;
    public View.OnClickListener clickListener;
    public final FrameLayout rootLayout;

    public ClickableTextBinding2(View root) {
        // Maps two tagged views: slot 0 is the frame and slot 1 the label.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ClickableTextBinding2(View root, Object[] bindings) {
        super(null, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        label = (TextView) bindings[1];
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 27 is accepted; any other id returns false.
        if (27 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        View.OnClickListener listener;
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        listener = clickListener;
        // The drawable block sits inside the 0x3 test, so a listener change alone (dirty = 0x1)
        // rebinds the listener and leaves the label's drawables untouched.
        if ((dirty & 0x3L) != 0L) {
            rootLayout.setOnClickListener(listener);
            if ((dirty & 0x2L) != 0L) {
                // Reached only after invalidateAll, since setClickListener never sets 0x2.
                kotlin.collections.d_2.n(label,
                        DrawableLoader.getDrawable(label.getContext(), R.drawable.background_enabled));
                CommonUtils.applyDrawableFromContext(label, 2131231332, label);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone makes the next pass set both the listener and the label drawables.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    /**
     * No observable fields are registered (zero in the super call), so nothing can arrive here to
     * mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no-op
        return false;
    }



    /** The info link of the rollover banner: same as its click listener. */
    public void setOnInfoClick(@Nullable View.OnClickListener listener) {
        setClickListener(listener);
    }
}
