/*
 * Holds the views of the history screen, including a nested toolbar binding, plus the view model
 * and fragment variables. The constructor does no lookup; it only stores the references it is
 * given, each of them under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.elrivio_history.ElrivioHistoryFragment;
import com.sg.brasatix.ui.elrivio_history.ElrivioHistoryViewModel;

public abstract class ElrivioHistoryBinding extends ViewDataBinding {
    public final TextView amountText;

    public final TextView dateText;

    public final MaterialButton filterButton;

    public final RecyclerView historyList;

    public final TextView statusText;

    public final TextView totalText;

    public final ViewToolbarBinding emptyBinding;

    public ElrivioHistoryViewModel mViewModel;

    public ElrivioHistoryFragment mFragment;

    /** The names the claim detail binding reads the same views by: the toolbar and the four texts at slots 8 and 15 to 17. */
    public final ViewToolbarBinding headerInclude;
    public final TextView categoryText;
    public final TextView coPaymentLabelText;
    public final TextView coPaymentAmountText;
    public final TextView submittedAmountText;

    public ElrivioHistoryBinding(Object _bindingComponent, View _root,
        MaterialButton filterButton, RecyclerView historyList, ViewToolbarBinding emptyBinding,
        TextView totalText, TextView amountText, TextView dateText, TextView statusText) {
        // The 2 is the number of local fields this binding may observe.
        super(_bindingComponent, _root, 2);
        this.filterButton = filterButton;
        this.historyList = historyList;
        this.emptyBinding = emptyBinding;
        this.totalText = totalText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        // Each alias is assigned the same object as its counterpart: headerInclude is
        // emptyBinding, and categoryText, coPaymentLabelText, coPaymentAmountText and
        // submittedAmountText are totalText, amountText, dateText and statusText in that order, so
        // a write through either name changes the same view.
        this.headerInclude = emptyBinding;
        this.categoryText = totalText;
        this.coPaymentLabelText = amountText;
        this.coPaymentAmountText = dateText;
        this.submittedAmountText = statusText;
    }
}
