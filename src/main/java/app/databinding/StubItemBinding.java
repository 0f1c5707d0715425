/*
 * Binding with no variables or views. setVariable reports any id handled, executeBindings only
 * clears the dirty flag, and invalidateAll sets it to 1 so hasPendingBindings stays true until
 * then. Its root-tag method is widened to public.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class StubItemBinding extends ViewDataBinding {

    public long dirtyFlags;

    public StubItemBinding(int fieldCount, @NonNull View view, @Nullable Object object) {
        // The field count passed in goes straight to ViewDataBinding as the number of local field
        // slots.
        super(object, view, fieldCount);
    }

    @Override
    public final boolean setVariable(@NonNull int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
