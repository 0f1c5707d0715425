/*
 * Binds a single image URL to an image view. setImageUrl stores the string, sets bit 1 under the
 * lock and requests a rebind. executeBindings hands the URL and the image view to d_2.f when bit 1
 * or the full-pass bit 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kotlin.collections.d_2;

public final class ImageUrlBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final ImageView imageView;
    /**
     * Bit 1 means imageUrl changed and bit 2 means a full pass.
     */
    public long mDirtyFlags;
    public String imageUrl;
    public ImageUrlBinding(Object obj, View view, ImageView imageView) {
        // The constructor does not call invalidateAll, so mDirtyFlags stays 0 and executeBindings
        // does nothing until setImageUrl or invalidateAll runs.
        super(obj, view, 0);
        this.imageView = imageView;
    }

    @Override
    public final boolean setVariable(int i, Object str) {
        // Only variable id 21 is accepted; any other id returns false.
        if (21 != i) {
            return false;
        } else {
            setImageUrl((String) str);
            return true;
        }
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        str = this.imageUrl;
        // 3 is 2|1, so both a new URL and a full pass reach this call. A null URL is passed
        // through unchanged.
        if ((j & 3) != 0) {
            d_2.f(this.imageView,str,null,Boolean.TRUE, Boolean.TRUE, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered here either, so field changes never cause a rebind.
        return false;
    }

    /** Inflates the item_camera_preview layout. */
    public static ImageUrlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.item_camera_preview, root, attachToRoot);
    }

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
