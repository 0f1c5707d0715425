/*
 * Binds a two-line label made of a title and a subtitle string shown in two TextViews. setTitle
 * and setSubtitle, or the setLabel and setValue aliases, store the string, mark bit 1 or 2 and
 * request a rebind. executeBindings then writes only the text whose bit, or the full invalidation
 * bit 4, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public String subtitle;

    public long dirtyFlags = -1L;

    public String title;

    public CategoryLabelBinding(@NonNull View view) {
        // Three slots hold the root LinearLayout, the title and the subtitle.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private CategoryLabelBinding(@NonNull View view, @NonNull Object[] objects) {
        super(null, view, 0);
        ((LinearLayout) objects[0]).setTag(null);
        titleView = (TextView) objects[1];
        titleView.setTag(null);
        subtitleView = (TextView) objects[2];
        subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(@NonNull int variableId, @Nullable Object value) {
        // Id 22 is the title and 37 the subtitle; other ids return false.
        if (22 == variableId) {
            setTitle((String) value);
        } else if (37 == variableId) {
            setSubtitle((String) value);
        } else {
            return false;
        }
        return true;
    }

    public final void setTitle(@Nullable String value) {
        this.title = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public final void setSubtitle(@Nullable String value) {
        this.subtitle = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String subtitle;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing under the lock keeps a change made during this pass for the next
            // one.
            this.dirtyFlags = 0;
        }
        title = this.title;
        subtitle = this.subtitle;

        // Mask 6 is the subtitle or full invalidation, and mask 5 the title or full invalidation.
        // For example, setSubtitle alone leaves mask 2, so only the subtitle view is written.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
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
            // 4 is in both masks, so a full pass writes both views, null values included.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The cap row's label (its title), as the scheme group page sets it. */
    public final void setLabel(@Nullable String value) {
        setTitle(value);
    }

    /** The cap row's value (its subtitle), as the scheme group page sets it. */
    public final void setValue(@Nullable String value) {
        setSubtitle(value);
    }
}
