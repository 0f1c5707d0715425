/*
 * Binds one row of a category picker: the category's image and name, a check icon shown only on
 * the selected row, and a click listener supplied by the caller. Each setter ORs its own bit into
 * dirtyFlags and requests a rebind: 1 for selected, 2 for the category, 4 for the listener and 8
 * for a full invalidation. executeBindings snapshots and clears those bits under the lock, then
 * updates only the view groups whose mask has a set bit. Every mask contains 8, so after
 * invalidateAll all three groups are refreshed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sg.brasatix.data.model.PanelCategory;

public final class PanelItemBinding
extends ViewDataBinding {
    public static final int layoutIdFlag = 0;
    public boolean selected;
    public PanelCategory category;
    public View.OnClickListener clickListener;
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView nameText;
    public final ImageView checkIcon;

    public PanelItemBinding(View root) {
        // mapBindings gathers 4 views: the root, the icon, the name and the check icon, at indexes
        // 0 to 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private PanelItemBinding(View root2, Object[] bindings) {
        super(null, root2, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView)bindings[1];
        this.iconView.setTag(null);
        this.nameText = (TextView)bindings[2];
        this.nameText.setTag(null);
        this.checkIcon = (ImageView)bindings[3];
        this.checkIcon.setTag(null);
        this.setRootTag(root2);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isSelected = this.selected;
        PanelCategory panelCategory = this.category;
        View.OnClickListener onClickListener = this.clickListener;
        int checkVisibility = 0;
        // 9 is the selected bit plus the invalidation bit.
        long selectedDirty = dirtyFlags & 9L;
        if (selectedDirty != 0L) {
            if (selectedDirty != 0L) {
                dirtyFlags |= isSelected ? 32L : 16L;
            }
            if (!isSelected) {
                // 4 is View.INVISIBLE, so an unselected row hides the check but keeps its space,
                // while a selected row leaves 0 (VISIBLE). Example: setSelected(false) sets bit 1,
                // 1 & 9 is nonzero, and the check icon gets visibility 4.
                checkVisibility = 4;
            }
        }
        // 0xa is the category bit 2 plus 8; a null category clears both the image and the name.
        long categoryDirty = 0xaL & dirtyFlags;
        String categoryName;
        String categoryImage;
        if (categoryDirty != 0L && panelCategory != null) {
            categoryName = panelCategory.getCategoryName();
            categoryImage = panelCategory.getCategoryImage();
        } else {
            categoryName = null;
            categoryImage = null;
        }
        // 0xc covers the listener bit 4 plus 8; a null listener is also set, which replaces any
        // earlier one.
        if ((0xcL & dirtyFlags) != 0L) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if (categoryDirty != 0L) {
            kotlin.collections.d_2.e(this.iconView, categoryImage);
            TextViewBindingAdapter.setText(this.nameText, categoryName);
        }
        if ((dirtyFlags & 9L) == 0L) return;
        this.checkIcon.setVisibility(checkVisibility);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l2 = this.dirtyFlags;
            if (l2 == 0L) return false;
            return true;
        }
    }

    /**
     * Assigns 8 rather than OR-ing, which drops other pending bits; each mask in executeBindings
     * includes 8, so no view is skipped.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 20 sets selected, 21 the category and 27 the click listener; any other id returns false.
     */
    @Override
    public final boolean setVariable(int n2, Object object) {
        if (20 == n2) {
            this.setSelected((Boolean)object);
        } else if (21 == n2) {
            this.setCategory((PanelCategory)object);
        } else {
            if (27 != n2) return false;
            this.setClickListener((View.OnClickListener)object);
        }
        return true;
    }

    public final void setCategory(PanelCategory panelCategory) {
        this.category = panelCategory;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    /**
     * Stores the flag and marks bit 1 so only the check icon's visibility is rewritten.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    /** Inflates the item_panel_category_picker layout. */
    public static PanelItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.item_panel_category_picker, root, attachToRoot);
    }
}
