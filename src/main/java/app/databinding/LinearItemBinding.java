/*
 * Binds a row layout: a click listener on the root LinearLayout, a drawable in an image view and a
 * text label. Each change stores its value, sets one bit in dirtyFlags (1 drawable, 2 listener, 4
 * text) and requests a rebind. executeBindings takes and clears the mask under the lock and
 * applies each value only if its bit or the full-refresh bit 8 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LinearItemBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView textView;
    public long dirtyFlags;


    public View.OnClickListener clickListener;

    public String text;

    public Drawable drawable;

    public LinearItemBinding(View view) {
        this(view, mapBindings(view));
    }

    private LinearItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // -1 marks everything dirty until invalidateAll, at the end of the constructor, narrows it
        // to the full-refresh bit 8.
        this.dirtyFlags = -1;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        return ViewDataBinding.mapBindings(null, root, 3, null, null);
    }


    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Ids: 16 is the drawable, 27 the click listener and 33 the text. The drawable has no
        // setter of its own, so it is stored inline here with bit 1. Unlike CardItemBinding, the
        // drawable uses bit 1 and the listener bit 2. Any other id returns false.
        if (16 == variableId) {
            this.drawable = (Drawable) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else if (27 == variableId) {
            this.setClickListener((View.OnClickListener) value);
        } else if (33 == variableId) {
            this.setText((String) value);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable drawable = this.drawable;
        View.OnClickListener clickListener = this.clickListener;
        String text = this.text;
        // Each mask pairs one value bit with bit 8: 9 for the drawable, 12 for the text and 10 for
        // the listener. After setText alone, flags of 4 match only the text mask, so the image and
        // listener stay as they were.
        long dirtyBits = 9 & localDirtyFlags;
        long textBits = 12 & localDirtyFlags;
        if ((10 & localDirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if (dirtyBits != 0) {
            this.imageView.setImageDrawable(drawable);
        }
        if (textBits != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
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
            // Every mask in executeBindings includes bit 8, so this value rebinds all three views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
