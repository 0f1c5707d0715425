/*
 * Binds one String variable, imageUrl, to one ImageView; it can be set directly or through
 * setVariable with id 21. Setting it marks bit 1 dirty and requests a rebind. executeBindings then
 * hands the view and URL to a helper when bit 1 or the invalidateAll bit 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public final class ImageUrlBinding2
extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public long dirtyFlags;
    public String imageUrl;
    public final ImageView imageView;

    public ImageUrlBinding2(Object object, View view, ImageView imageView) {
        super(object, view, 0);
        this.imageView = imageView;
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
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks everything stale and is covered by the mask 3 in executeBindings, so a
            // full invalidation reapplies the current URL even if it was never set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (21 == variableId) {
            this.setImageUrl((String)value);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a setImageUrl racing with this pass leaves
            // its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String url = this.imageUrl;
        if ((flags & 3L) != 0L) {
            kotlin.collections.d_2.f(this.imageView, url, null, Boolean.TRUE, null, Boolean.TRUE);
        }
    }

    public final void setImageUrl(String url) {
        this.imageUrl = url;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
