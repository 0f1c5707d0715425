package app.databinding;

import android.view.View;

import androidx.databinding.g_2;

/**
 * Binding with no variables. A accepts any id and returns true, t ignores every change, and the
 * only flag is the one q() sets and k() clears.
 */
public final class ToolbarOnlyBinding extends g_2 {
    public static final int sIncludesCount = 0;

    public long mDirtyFlags;

    public ToolbarOnlyBinding(int localFieldCount, View view, Object object) {
        super(localFieldCount, view, object);
    }

    @Override
    public boolean A(int vid, Object value) {
        return true;
    }

    @Override
    public void k() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        v();
    }

    @Override
    public boolean t(int i, int sdoi, Object o) {
        return false;
    }


}
