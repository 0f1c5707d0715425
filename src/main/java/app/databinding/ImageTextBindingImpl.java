package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sg.brasatix.R;

public final class ImageTextBindingImpl extends ImageTextBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, not -1, and the constructor never calls q(). So o() reports nothing pending
     * until invalidateAll() sets bit 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_container, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.first_text, 3);
    }

    public ImageTextBindingImpl(Object bindingComponent, View view, ImageView iconImage,
                         TextView firstText, TextView secondText) {
        super(bindingComponent, view, iconImage, firstText, secondText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set without storing it, since no view here reads one.
        return true;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, because no view has a bound value to refresh.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    /** The id-to-slot table under the name the app's mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
