/*
 * Binds one list item that shows two fixed country codes, "+65" and "+60", each with a flag image.
 * The item's title holds the selected code: setTitle records it and requests a rebind, and
 * executeBindings shows the flag beside the code equal to the title and hides the other. The code
 * texts are written only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sg.brasatix.R;

public final class CountryCodeItemBinding2 extends TwoPaneBinding {

    /**
     * Maps item_layout and the left and right layouts to slots 5 to 7; slot 0 is the card root and
     * slots 1 to 4 hold the code texts and flags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is a new title and bit 2 a full rebind; mask 3 means either.
     */
    public long mDirtyFlags;

    public final ImageView flag65Image;
    public final TextView code65Text;
    public final TextView code60Text;
    public final ImageView flag60Image;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.item_left_layout, 6);
        sViewsWithIds.put(R.id.item_right_layout, 7);
    }

    public CountryCodeItemBinding2(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 8, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private CountryCodeItemBinding2(View rootView, Object[] bindings) {
        super((Object)null,
                rootView,
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[6]
                );

        // This view has no field; it is only type-checked.
        LinearLayout itemLayout = (LinearLayout) bindings[5];

        mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);

        this.code65Text = (TextView) bindings[1];
        this.code65Text.setTag(null);

        this.flag65Image = (ImageView) bindings[2];
        this.flag65Image.setTag(null);

        this.code60Text = (TextView) bindings[3];
        this.code60Text.setTag(null);

        this.flag60Image = (ImageView) bindings[4];
        this.flag60Image.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean flag = true;
        // Id 6 carries the title; any other id returns false.
        if (6 == variableId) {
            setTitle((String) obj);
        } else
            flag = false;
        return flag;
    }

    @Override
    public final void setTitle(String title) {
        // The title is compared against the codes only later, in executeBindings.
        this.title = title;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String string;
        int imageView65Visiable;
        int imageView60Visiable;

        long j4;
        synchronized (this) {
            long j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            j4 = j2;
        }

        string = this.title;
        // Example: title "+60" makes zEquals false and zEquals2 true, so the +65 flag gets 4
        // (View.INVISIBLE) and the +60 flag gets 0 (View.VISIBLE). A null or unmatched title hides
        // both, and INVISIBLE keeps their space in the layout.
        if ((j4 & 3) != 0) {
            boolean zEquals = "+65".equals(string);
            boolean zEquals2 = "+60".equals(string);

            if ((j4 & 3) != 0) {

                if (zEquals) {
                    j4 |= 8L;
                } else {
                    j4 |= 4L;
                }
            }

            if ((j4 & 3) != 0) {
                if (zEquals2)  {
                    j4 |= 32L;
                } else {
                    j4 |= 16L;
                }
            }

            // Only the flag of the selected code is visible.
            imageView65Visiable = zEquals ? 0 : 4;
            imageView60Visiable = zEquals2 ? 0 : 4;
        } else {
            // When neither bit is set these zeros are never applied, because the visibility calls
            // below test the same mask.
            imageView60Visiable = 0;
            imageView65Visiable = 0;
        }

        // Bit 2 comes only from invalidateAll, so the fixed texts are written once per full
        // rebind.
        if ((j4 & 2) != 0) {
            TextViewBindingAdapter.setText(this.code65Text, "+65");
            TextViewBindingAdapter.setText(this.code60Text, "+60");
        }
        if ((j4 & 3) != 0) {
            this.flag65Image.setVisibility(imageView65Visiable);
            this.flag60Image.setVisibility(imageView60Visiable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending title bit, but bit 2 is also inside mask 3, so the flags
            // are still recomputed from the current title.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no field change ever marks this binding dirty.
        return false;
    }
}
