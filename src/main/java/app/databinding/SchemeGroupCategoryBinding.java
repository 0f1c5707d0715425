/*
 * Holds the card, image, two side layouts and two texts of a scheme group item, plus the item
 * being shown. A static inflate creates the concrete binding from the item_scheme_group_detail
 * layout, and subclasses supply setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.data.model.SchemeGroupCategory;

public abstract class SchemeGroupCategoryBinding extends ViewDataBinding {
    /**
     * Passed as the local field count, so this base reserves no observed fields.
     */
    public final static int UNSET = 0;

    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public SchemeGroupCategory item;

    public SchemeGroupCategoryBinding(Object obj,
                                      View view,
                                      MaterialCardView materialCardView,
                                      ImageView imageView,
                                      LinearLayout linearLayout1,
                                      LinearLayout linearLayout2,
                                      TextView textView1,
                                      TextView textView2) {
        super(obj, view, UNSET);
        this.cardView = materialCardView;
        this.imageView = imageView;
        this.leftLayout = linearLayout1;
        this.rightLayout = linearLayout2;
        this.titleView = textView1;
        this.subtitleView = textView2;
    }

    public abstract void setItem(SchemeGroupCategory item);

    /** The scheme group card (the pager page's card). */
    public MaterialCardView getCvSchemeDetail() {
        return cardView;
    }

    /** Inflates item_scheme_group_detail and binds it. */
    public static SchemeGroupCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // DataBindingUtil picks the generated binding for this layout; with attach true the
        // inflated root is added to parent, otherwise parent only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.item_scheme_group_detail, parent, attach);
    }
}
