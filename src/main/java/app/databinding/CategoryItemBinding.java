/*
 * Binds one category picker row: the category's image and name, a click listener on the row, and
 * an arrow shown only when the row is selected. Each setter stores its variable, marks its own
 * dirty bit and requests a rebind. executeBindings then clears the mask and updates only the views
 * whose bits are set. Bit 1 is selected, 2 the category, 4 the listener and 8 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.Category;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryItemBinding extends ViewDataBinding {

    /**
     * Zero, used both as the local field count and as the value masks are compared against.
     */
    public static final int NONE = 0;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView categoryNameView;

    public Category category;

    public View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    public boolean selected;

    public CategoryItemBinding(@NonNull View view) {
        // Four slots hold the row container, image, name and arrow, in that order.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private CategoryItemBinding(@NonNull View view, @NonNull Object[] objects) {
        super(null, view, NONE);
        container = (LinearLayout) objects[0];
        container.setTag(null);
        imageView = (ImageView) objects[1];
        imageView.setTag(null);
        categoryNameView = (TextView) objects[2];
        categoryNameView.setTag(null);
        arrowView = (ImageView) objects[3];
        arrowView.setTag(null);
        setRootTag(view);
        // Sets the mask to 8, which every mask in executeBindings includes, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(@NonNull int variableId, @Nullable Object value) {
        // Id 20 is selected, 21 the category and 27 the click listener. A null selected value
        // fails when unboxed.
        if (20 == variableId) {
            setSelected((Boolean) value);
        } else if (21 == variableId) {
            setCategory((Category) value);
        } else if (27 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    public final void setSelected(boolean value) {
        this.selected = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public final void setCategory(@Nullable Category value) {
        this.category = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public final void setClickListener(@Nullable View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean selected;
        Category category;
        View.OnClickListener clickListener;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        selected = this.selected;
        category = this.category;
        clickListener = this.clickListener;

        int selectedState = 0;
        String categoryName = null;
        String categoryImage = null;

        // Mask 9 is selected or full invalidation. For example, setSelected(false) gives 4,
        // INVISIBLE, hiding the arrow but keeping its space; true gives 0, VISIBLE.
        if ((dirtyFlags & 9) != NONE) {
            if ((dirtyFlags & 9) != NONE) {
                dirtyFlags |= selected ? 32 : 16;
            }
            selectedState = selected ? 0 : 4;
        }
        // Mask 10 is the category or full invalidation. A null category leaves the name and image
        // null, and they are applied as null.
        if (((dirtyFlags & 10) != NONE) && (category != null)) {
            categoryName = category.getCategoryName();
            categoryImage = category.getCategoryImage();
        }

        // Mask 12 is the listener or full invalidation; a null listener is set as given.
        if ((dirtyFlags & 12) != NONE) {
            container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 10) != NONE) {
            kotlin.collections.d_2.e(imageView, categoryImage);
            TextViewBindingAdapter.setText(categoryNameView, categoryName);
        }
        if ((dirtyFlags & 9) != NONE) {
            arrowView.setVisibility(selectedState);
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
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    /** Inflates the item_category_picker layout. */
    public static CategoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.item_category_picker, root, attachToRoot);
    }
}
