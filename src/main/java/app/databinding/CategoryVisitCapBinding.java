/*
 * Shows one CategoryVisitCap as three texts: category name, validity and remaining. setVisitCap
 * stores the object, marks bit 1 and requests a rebind. executeBindings reads the three strings
 * and writes them together whenever bit 1 or the full invalidation bit 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.CategoryVisitCap;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryVisitCapBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView remainingView;

    @NonNull
    public final TextView validityView;

    public long dirtyFlags = -1L;

    public CategoryVisitCap visitCap;

    public CategoryVisitCapBinding(@NonNull View view) {
        // Four slots hold the root layout and the name, validity and remaining views.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private CategoryVisitCapBinding(@NonNull View view, @NonNull Object[] objects) {
        super(null, view, 0);
        ((LinearLayout) objects[0]).setTag(null);
        nameView = (TextView) objects[1];
        nameView.setTag(null);
        validityView = (TextView) objects[2];
        validityView.setTag(null);
        remainingView = (TextView) objects[3];
        remainingView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(@NonNull int variableId, @Nullable Object value) {
        boolean result;
        // Only id 21 is handled; other ids return false.
        if (21 == variableId) {
            this.setVisitCap((CategoryVisitCap) value);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final void setVisitCap(@Nullable CategoryVisitCap value) {
        this.visitCap = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CategoryVisitCap visitCap;
        String remaining = null;
        String categoryName = null;
        String validity = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        visitCap = this.visitCap;
        // A null visitCap leaves all three strings null, so each view's earlier text is replaced
        // with null.
        if (((dirtyFlags & 3L) != 0L) && (visitCap != null)) {
            remaining = visitCap.getRemaining();
            categoryName = visitCap.getCategoryName();
            validity = visitCap.getValidity();
        }
        // All three views are written on any change, since they come from the same object.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(nameView, categoryName);
            TextViewBindingAdapter.setText(validityView, validity);
            TextViewBindingAdapter.setText(remainingView, remaining);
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
            // 2 makes the first pass write the views even before a visitCap is set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
