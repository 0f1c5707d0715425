/*
 * Binds a card layout: a click listener on the card and an optional drawable in an image view.
 * Each setter records its change as a bit in dirtyFlags and requests a rebind. executeBindings
 * takes and clears the mask under the lock, then updates only the views whose bits are set. Bit 1
 * is the listener, bit 2 the drawable, and bit 8 a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class CardItemBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.ImageView imageView;
    /**
     * Pending-change mask: 1 for the listener, 2 for the drawable, 8 for a full refresh. Bits 16
     * and 32 are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags;


    public View.OnClickListener clickListener;

    public Drawable drawable;

    public CardItemBinding(View view) {
        this(view, mapBindings(view));
    }

    private CardItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // -1 marks every bit dirty until invalidateAll, at the end of this constructor, replaces
        // it with 8.
        this.dirtyFlags = -1;
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        // Reserves two binding slots: index 0 is the card and index 1 is the image.
        return ViewDataBinding.mapBindings(null, root, 2, null, null);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Id 27 is the click listener and 2 is the drawable. Id 5 is accepted and cast to Integer
        // but changes nothing, so a non-Integer value for it throws ClassCastException. Any other
        // id returns false to say it is not handled.
        if (27 == variableId) {
            this.setClickListener((View.OnClickListener) value);
        } else if (2 == variableId) {
            this.setDrawable((Drawable) value);
        } else if (5 == variableId) {
            Integer integer = (Integer) value;
        } else {
            return false;
        }
        return true;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Drawable drawable = this.drawable;
        int drawableVisibility = 0;
        // Mask 10 selects the drawable bit 2 and the full-refresh bit 8. After invalidateAll sets
        // flags to 8, the image is updated even if no drawable was ever set, and is hidden because
        // the drawable is null.
        long dirtyBits = 10 & localDirtyFlags;
        if (dirtyBits != 0) {
            boolean localDrawableNull = drawable == null;
            if (dirtyBits != 0) {
                if (localDrawableNull) {
                    localDirtyFlags |= 32;
                } else {
                    localDirtyFlags |= 16;
                }
            }
            // The image is hidden while no drawable is set
            drawableVisibility = localDrawableNull ? 8 : 0;
        }
        // Mask 9 covers the listener bit 1 and the full-refresh bit 8. For example, flags of 2
        // from setDrawable alone skip this block and leave the card's listener as it was.
        if ((9 & localDirtyFlags) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((10 & localDirtyFlags) != 0) {
            this.imageView.setImageDrawable(drawable);
            this.imageView.setVisibility(drawableVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
