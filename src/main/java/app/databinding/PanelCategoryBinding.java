/*
 * Binds one category tile: a PanelCategory supplies the icon, name and active state, and a click
 * on the tile is forwarded to a PanelCategoryListener. Setters record what changed as bits in
 * dirtyFlags and request a rebind: 1 for the category, 2 for the callback and 4 for a full
 * invalidation. executeBindings then takes and clears those bits under the lock and updates only
 * the views the bits cover. The click handler reads the category and the callback at the moment of
 * the click, so setting only the callback changes no view.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;

import com.sg.brasatix.data.model.PanelCategory;
import com.sg.brasatix.ui.landing.PanelCategoryListener;

public final class PanelCategoryBinding
extends ViewDataBinding
implements IndexCallback {
    public static final int layoutIdFlag = 0;
    public PanelCategory category;
    public PanelCategoryListener callback;
    public final LinearLayout root;
    /**
     * Pending-change bits, read and written under synchronized(this) in the setters,
     * invalidateAll, hasPendingBindings and executeBindings.
     */
    public long dirtyFlags;
    public final ImageView iconImage;
    public final TextView nameText;
    public final IndexClickListener clickListener;

    public PanelCategoryBinding(View root) {
        // mapBindings gathers the layout's 3 views into an array, with the root, the icon and the
        // name at indexes 0 to 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private PanelCategoryBinding(View root2, Object[] bindings) {
        super(null, root2, 0);
        this.root = (LinearLayout)bindings[0];
        // This all-ones start value is replaced by 4 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.iconImage = (ImageView)bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (TextView)bindings[2];
        this.nameText.setTag(null);
        this.setRootTag(root2);
        // The listener carries this binding and id 1; onItemSelected ignores the id because the
        // tile has one click target.
        this.clickListener = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PanelCategory panelCategory = this.category;
        // 5 is the category bit plus the invalidation bit, so the values are recomputed both after
        // setCategory and on the first bind.
        long categoryDirty = dirtyFlags & 5L;
        String categoryImage;
        String categoryName;
        Boolean active;
        int hasCategory;
        boolean categoryMissing;
        boolean isActive;
        int iconTint;
        if (categoryDirty != 0L) {
            if (panelCategory != null) {
                categoryImage = panelCategory.getCategoryImage();
                categoryName = panelCategory.getCategoryName();
                active = panelCategory.getActive();
            } else {
                categoryImage = null;
                categoryName = null;
                active = null;
            }
            hasCategory = 1;
            categoryMissing = panelCategory == null;
            if (panelCategory == null) {
                hasCategory = 0;
            }
            if (categoryDirty != 0L) {
                dirtyFlags |= hasCategory != 0 ? 64L : 32L;
            }
            isActive = ViewDataBinding.safeUnbox(active);
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isActive ? 16L : 8L;
            }
            // Example: active true gives a tint of 0, while active false or null gives the color
            // resource read through the icon's context, because safeUnbox turns null into false.
            iconTint = isActive ? 0 : ViewDataBinding.getColorFromResource(this.iconImage, 2131099780);
        } else {
            categoryImage = null;
            categoryName = null;
            active = null;
            isActive = false;
            iconTint = 0;
            hasCategory = 0;
            categoryMissing = false;
        }
        long bindDirty = 5L & dirtyFlags;
        // isActive stays true only when a category is present and one of the bits in 5 is set.
        if (bindDirty == 0L || hasCategory == 0) {
            isActive = false;
        }
        // Bit 4 is set only by invalidateAll, so the click listener and the styling calls on the
        // root run once per full invalidation, not on each category change.
        if ((dirtyFlags & 4L) != 0L) {
            this.root.setOnClickListener(this.clickListener);
            com.ralmefen.boneslibrary.bindings.a_2.c(this.root, ViewDataBinding.getColorFromResource(this.root, 2131099691));
            // 10 dp converted to pixels with the system display density, for example 20 on a
            // density of 2.0.
            com.ralmefen.boneslibrary.bindings.a_2.d(this.root, 10 * Resources.getSystem().getDisplayMetrics().density);
            com.bumptech.glide.e.l(this.root, ViewDataBinding.getColorFromResource(this.root, 2131100535));
            com.bumptech.glide.e.m(this.root);
            com.bumptech.glide.e.n(this.root, AnimationUtils.loadInterpolator(this.getRoot().getContext(), android.R.interpolator.accelerate_quad));
        }
        // Returns when only the callback bit 2 is set, since no view shows the callback.
        if (bindDirty == 0L) return;
        // Example: a null category passes categoryMissing true and isActive false, and passes null
        // for the image, the name and active.
        com.ralmefen.boneslibrary.bindings.a_2.e(this.root, categoryMissing);
        kotlin.collections.d_2.r(this.root, isActive, null);
        kotlin.collections.d_2.e(this.iconImage, categoryImage);
        kotlin.collections.d_2.w(this.iconImage, iconTint);
        kotlin.collections.d_2.r(this.iconImage, active, null);
        TextViewBindingAdapter.setText(this.nameText, categoryName);
        kotlin.collections.d_2.r(this.nameText, active, null);
    }

    /**
     * Reports pending work while any change bit is still set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l2 = this.dirtyFlags;
            if (l2 == 0L) return false;
            return true;
        }
    }

    /**
     * Assigns 4 rather than OR-ing, which drops other pending bits; every mask that
     * executeBindings tests includes 4, so each view is still refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both fields are read at click time; with no callback the click is dropped, while a null
     * category is still passed to the callback.
     */
    @Override
    public final void onItemSelected(int n2) {
        PanelCategory panelCategory = this.category;
        PanelCategoryListener panelCategoryListener = this.callback;
        if (panelCategoryListener == null) return;
        panelCategoryListener.onCategoryClicked(panelCategory);
    }

    /**
     * Id 21 routes to setCategory and id 27 to setCallback; any other id returns false, which
     * tells the caller this layout has no such variable.
     */
    @Override
    public final boolean setVariable(int n2, Object object) {
        boolean bound = true;
        if (21 == n2) {
            this.setCategory((PanelCategory)object);
            return bound;
        }
        if (27 != n2) return false;
        this.setCallback((PanelCategoryListener)object);
        return bound;
    }

    /**
     * Sets bit 2 and notifies id 27; executeBindings draws nothing for this bit.
     */
    public final void setCallback(PanelCategoryListener panelCategoryListener) {
        this.callback = panelCategoryListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    /**
     * Sets bit 1 so the icon, name, tint and active state are recomputed on the next bind.
     */
    public final void setCategory(PanelCategory panelCategory) {
        this.category = panelCategory;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }
}
