/*
 * Binds a card item from three variables: an image drawable, a click listener and a title. Each
 * setter stores its value, sets one dirty bit (1, 2 or 4) under the lock and requests a rebind.
 * executeBindings then updates only the card, image or text that those bits select. Bit 8 marks a
 * full pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardItemBinding2 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final TextView textView;
    public long dirtyFlags;
    public View.OnClickListener clickListener;
    public String title;
    public Drawable imageDrawable;
    public CardItemBinding2(View view) {
        // Three slots (card, image, text) and no includes or id-only views.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private CardItemBinding2(View view, Object[] objArr) {
        super(null, view, 0);
        // Every bit is set until invalidateAll() below replaces it with 8.
        this.dirtyFlags = -1;
        this.cardView = (MaterialCardView) objArr[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) objArr[1];
        this.imageView.setTag(null);
        this.textView = (TextView) objArr[2];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (16 == i) {
            setImageDrawable((Drawable) obj);
        } else if (27 == i) {
            setClickListener((View.OnClickListener) obj);
        } else if (33 != i) {
            return false;
        } else {
            setTitle((String) obj);
        }
        return true;
    }

    public final void setImageDrawable(Drawable drawable) {
        this.imageDrawable = drawable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this){
            j=dirtyFlags;
            dirtyFlags=0;
        }
        Drawable drawable=this.imageDrawable;
        View.OnClickListener onClickListener=this.clickListener;
        String str=this.title;
        // 9 is 8|1 and 12 is 8|4, so each view updates on its own bit or on a full pass. For
        // example, after only setTitle, j is 4: the text is set, while the card and the image are
        // left untouched.
        long j3=j&9;
        long j4=j&12;
        // 10 is 8|2: the card's listener is replaced only when it changed or on a full pass.
        if((j&10)!=0){
            this.cardView.setOnClickListener(onClickListener);
        }
        if(j3!=0){
            this.imageView.setImageDrawable(drawable);
        }
        if(j4!=0){
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            return dirtyFlags!=0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the one bit that every mask (9, 10, 12) contains, so assigning it forces all
            // three views to update.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
