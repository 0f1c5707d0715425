package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.g_2;

import com.sg.brasatix.R;

import app.binding.CommonUtils;
import app.drawable.DrawableLoader;

/**
 * Binds one click listener onto a FrameLayout holding a label. Dirty bit 0x1 means the listener
 * changed, and 0x2 is set only by q() for the one-time styling pass.
 */
public final class ClickableTextBinding2 extends g_2 {
    public long dirtyFlags = -1L;
    public final TextView label;
    public View.OnClickListener clickListener;
    public final FrameLayout rootLayout;

    public ClickableTextBinding2(View root) {
        Object[] bindings = g_2.s(root, 2, null, null);
        super(0, root, null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        label = (TextView) bindings[1];
        label.setTag(null);
        z(root);
        q();
    }

    @Override
    public boolean A(int variableId, Object variable) {
        // Only variable id 27 is accepted. Any other id returns false and leaves the flags
        // untouched.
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
        h(27);
        v();
    }

    @Override
    public void k() {
        long dirty;
        View.OnClickListener listener;
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        listener = clickListener;
        // 0x3 covers both bits. A listener change reapplies only the listener, while the 0x2 pass
        // also reapplies the label background. A null listener is passed through as is.
        if ((dirty & 0x3L) != 0L) {
            rootLayout.setOnClickListener(listener);
            if ((dirty & 0x2L) != 0L) {
                kotlin.collections.d_2.n(label,
                        DrawableLoader.getDrawable(label.getContext(), R.drawable.background_enabled));
                CommonUtils.applyDrawableFromContext(label, 2131231332, label);
            }
        }
    }

    @Override
    public boolean o() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void q() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }

        v();
    }

    @Override
    public boolean t(int localFieldId, int fieldId, Object object) {
        // no-op
        return false;
    }


}
