package app.databinding;

import android.view.View;

import androidx.databinding.g_2;

/**
 * Has no views or variables. q marks one bit and k only clears it.
 */
public final class PlaceholderBinding extends g_2 {

    public long mDirtyFlags;

    public PlaceholderBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final boolean A(int variableId, Object variable) {
        // Every variable id is reported as set, and the value is ignored.
        return true;
    }

    @Override
    public final void k() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        v();
    }

    @Override
    public final boolean t(int localFieldId, int fieldId, Object object) {
        // No observed field is ever reported as changed.
        return false;
    }

}
