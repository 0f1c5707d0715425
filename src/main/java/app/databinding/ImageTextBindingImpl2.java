/*
 * Concrete binding whose only bound variable is title. setTitle stores it, raises bit 1 and
 * requests a rebind. executeBindings then passes title with fixed arguments to d_2.f for the image
 * view in slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.R;

public final class ImageTextBindingImpl2 extends TitleValueBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    public final ImageView imageView;

    public long dirtyFlags = -1L;

    static {
        // Id lookups: iv_select goes to slot 2, ll_item to slot 3 and tv_label to slot 4. Slot 0
        // is the root and slot 1 the tagged image view.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_select, 2);
        VIEWS_WITH_IDS.put(R.id.ll_item, 3);
        VIEWS_WITH_IDS.put(R.id.tv_label, 4);
    }

    public ImageTextBindingImpl2(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEWS_WITH_IDS));
    }

    private ImageTextBindingImpl2(final View root, final Object[] bindings) {
        super(null, root, (ImageView) bindings[4],
                (LinearLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is title and bit 2 is a full rebind. Assigning 2 drops any earlier bits, and
            // the 0x3 mask still covers it.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return 0 != this.dirtyFlags;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = false;
        // Id 21 is the only variable this layout accepts; any other id returns false.
        if (21 == n) {
            b = true;
            this.setTitle((String) o);
        }
        return b;
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = this.title;
        // This runs on a title change or a full rebind. A null title is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            kotlin.collections.d_2.f(this.imageView, title, null, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);
        }
    }

}
