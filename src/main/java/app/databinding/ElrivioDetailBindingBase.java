/*
 * Holds the views of a form screen: three cards, five text fields, two dropdowns, a list, two
 * input layouts, an included toolbar binding and fifteen labels. A subclass constructor passes all
 * of them in and they are kept final. The getters expose some of these views under other names;
 * each returns one stored field, and some fields are reachable under two names. The handler and
 * view model fields are public and mutable, and nothing here assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.navargs.ElrivioDetailHandler;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailViewModel;

public abstract class ElrivioDetailBindingBase extends ViewDataBinding {

    public final MaterialButton submitButton;

    public final MaterialCardView personalCard;

    public final MaterialCardView diagnosisCard;

    public final MaterialCardView amountCard;

    public final TextInputEditText dateField;

    public final TextInputEditText claimNumberField;

    public final AutoCompleteTextView typeDropdown;

    public final AutoCompleteTextView statusDropdown;

    public final TextInputEditText remarksField;

    public final TextInputEditText amountField;

    public final TextInputEditText taxField;

    public final RecyclerView itemList;

    public final TextInputLayout dateLayout;

    public final TextInputLayout amountLayout;

    /**
     * A nested binding for the included toolbar rather than a view.
     */
    public final ViewToolbarBinding viewToolbar;

    /**
     * The labels are stored in the order given; getTvCategoryLabel returns labelText5.
     */
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextView labelText3;
    public final TextView labelText4;
    public final TextView labelText5;
    public final TextView labelText6;
    public final TextView labelText7;
    public final TextView labelText8;
    public final TextView labelText9;
    public final TextView labelText10;
    public final TextView labelText11;
    public final TextView labelText12;
    public final TextView labelText13;
    public final TextView labelText14;
    public final TextView labelText15;

    /**
     * Each argument is assigned to the field of the same name. Callers must pass views in exactly
     * this order, since many neighbouring parameters share a type and a swap would still compile.
     */
    public ElrivioDetailBindingBase(Object obj, View view,
                                   MaterialButton submitButton,
                                   MaterialCardView personalCard,
                                   MaterialCardView diagnosisCard,
                                   MaterialCardView amountCard,
                                   TextInputEditText dateField,
                                   TextInputEditText claimNumberField,
                                   AutoCompleteTextView typeDropdown,
                                   AutoCompleteTextView statusDropdown,
                                   TextInputEditText remarksField,
                                   TextInputEditText amountField,
                                   TextInputEditText taxField,
                                   RecyclerView itemList,
                                   TextInputLayout dateLayout,
                                   TextInputLayout amountLayout,
                                   ViewToolbarBinding viewToolbar,
                                   TextView labelText1,
                                   TextView labelText2,
                                   TextView labelText3,
                                   TextView labelText4,
                                   TextView labelText5,
                                   TextView labelText6,
                                   TextView labelText7,
                                   TextView labelText8,
                                   TextView labelText9,
                                   TextView labelText10,
                                   TextView labelText11,
                                   TextView labelText12,
                                   TextView labelText13,
                                   TextView labelText14,
                                   TextView labelText15) {
        // The 33 and obj go to the ViewDataBinding constructor unchanged.
        super(obj, view, 33);
        this.submitButton = submitButton;
        this.personalCard = personalCard;
        this.diagnosisCard = diagnosisCard;
        this.amountCard = amountCard;
        this.dateField = dateField;
        this.claimNumberField = claimNumberField;
        this.typeDropdown = typeDropdown;
        this.statusDropdown = statusDropdown;
        this.remarksField = remarksField;
        this.amountField = amountField;
        this.taxField = taxField;
        this.itemList = itemList;
        this.dateLayout = dateLayout;
        this.amountLayout = amountLayout;
        this.viewToolbar = viewToolbar;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        this.labelText13 = labelText13;
        this.labelText14 = labelText14;
        this.labelText15 = labelText15;
    }

    /**
     * Starts as null; no code in this class sets it.
     */
    public ElrivioDetailHandler handler;

    /**
     * Starts as null, like handler.
     */
    public ElrivioDetailViewModel viewModel;

    // The views under the names the form's screen and its binding read them by.

    /** The category field. */
    public TextInputEditText getCategoryField() {
        // The category field is the view stored as claimNumberField; getTvCategory returns the
        // same view.
        return claimNumberField;
    }

    public TextInputEditText getTvCategory() {
        // Second name for getCategoryField; both return claimNumberField.
        return claimNumberField;
    }

    /** The label above the category field. */
    public TextView getTvCategoryLabel() {
        // Returns labelText5, the fifth label passed to the constructor.
        return labelText5;
    }

    /** The card shown until a category with its scheme is chosen. */
    public MaterialCardView getCategoryCard() {
        // Returns diagnosisCard, the same card getCardCategory returns.
        return diagnosisCard;
    }

    public MaterialCardView getCardCategory() {
        return diagnosisCard;
    }

    /** The scheme warning card. */
    public MaterialCardView getWarningCard() {
        // Returns amountCard, so the warning card and the amount card are one view.
        return amountCard;
    }

    /** The provider (clinic) field. */
    public TextInputEditText getProviderField() {
        // Returns the view stored as taxField.
        return taxField;
    }

    /** The visit date field and its layout. */
    public TextInputEditText getVisitDateField() {
        return dateField;
    }

    /**
     * Returns dateLayout, so the status layout and the date layout are one view.
     */
    public TextInputLayout getStatusLayout() {
        return dateLayout;
    }

    /** The claimant's card. */
    public MaterialCardView getLayoutMemberInfo() {
        // Returns personalCard.
        return personalCard;
    }

    /** The remarks (description) field. */
    public TextInputEditText getEtDescription() {
        // Returns the view stored as remarksField.
        return remarksField;
    }
}
