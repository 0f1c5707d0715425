/*
 * Abstract data binding for one benefits-member item: it holds the card and name views, and a
 * subclass's setMember supplies the member to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.data.model.BenefitsMember;

public abstract class BenefitsMemberItemBinding2 extends ViewDataBinding {

    public static final int NONE = 0;

    public final MaterialCardView cardView;
    public final TextView nameView;

    public BenefitsMember member;

    public BenefitsMemberItemBinding2(final Object _bindingComponent, final View _root, final MaterialCardView cardView, final TextView nameView) {
        // NONE means no observable local fields, so this item tracks no LiveData slots.
        super(_bindingComponent, _root, NONE);
        this.cardView = cardView;
        this.nameView = nameView;
    }

    public abstract void setMember(final BenefitsMember member);

    /** The member card (the pager page's card). */
    public MaterialCardView getCvMember() {
        return cardView;
    }

    /** Inflates item_benefit_member and binds it. */
    public static BenefitsMemberItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // parent and attach go straight to DataBindingUtil, so with attach false the caller must
        // add the root itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.item_benefit_member, parent, attach);
    }
}
