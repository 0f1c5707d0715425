/*
 * Abstract binding for a clinic card layout: a MaterialCardView, a FlexboxLayout of tags, two
 * included PlaceholderBinding rows, a header RelativeLayout and six TextViews. The constructor
 * only stores the views a concrete binding hands it. setClinic is left to that subclass, and
 * inflate obtains an instance through DataBindingUtil for the item_clinic_card layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.data.model.Clinic;

public abstract class ClinicCardBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FlexboxLayout tagsLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView countText;
    /**
     * Nullable holder for the card's Clinic; nothing in this class assigns it.
     */
    @Nullable
    public Clinic clinic;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final PlaceholderBinding rowOne;
    @NonNull
    public final PlaceholderBinding rowTwo;

    /** tagsLayout under the name the clinic card's binding reads it by. */
    public final FlexboxLayout categoriesTags;

    // Constructor for data binding
    public ClinicCardBinding(
        Object bindingComponent, View root, MaterialCardView cardView, FlexboxLayout tagsLayout,
        PlaceholderBinding rowOne, PlaceholderBinding rowTwo, RelativeLayout headerLayout,
        TextView nameText, TextView priceText, TextView statusText,
        TextView dateText, TextView detailText, TextView countText
    ) {
        // The third argument tells ViewDataBinding how many observable local fields to reserve, so
        // subclasses get two field slots to register.
        super(bindingComponent, root, 2);
        this.cardView = cardView;
        this.tagsLayout = tagsLayout;
        // categoriesTags and tagsLayout hold the same FlexboxLayout instance, so work done through
        // either name reaches one view.
        this.categoriesTags = tagsLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.countText = countText;
    }

    public abstract void setClinic(@Nullable Clinic clinic);


    /** Inflates the item_clinic_card layout. */
    public static ClinicCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; the result is inferred as
        // ClinicCardBinding, so the layout must produce a binding of that type or the assignment
        // cast fails.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.item_clinic_card, root, attachToRoot);
    }
}
