/*
 * Abstract base binding for the transaction history screen. It holds the four buttons, the list,
 * the toolbar-typed include and three texts as final fields filled once by the subclass
 * constructor. The view model and fragment are plain mutable fields, null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.transaction_history.TransactionHistoryFragment;
import com.sg.brasatix.ui.transaction_history.TransactionHistoryViewModel;

/** Base of the fragment_transaction_history binding: its four action buttons, receipts list, toolbar include and cap/co-payment/LTM texts. */
public abstract class TransactionHistoryBinding extends ViewDataBinding {
	public TransactionHistoryViewModel viewModel;
	public TransactionHistoryFragment fragment;
	public final MaterialButton prevButton;
	public final MaterialButton nextButton;
	public final MaterialButton filterButton;
	public final MaterialButton exportButton;
	public final RecyclerView recyclerView;
	public final ViewToolbarBinding emptyState;
	public final TextView titleText;
	public final TextView dateText;
	public final TextView amountText;

	/**
	 * The arguments are assigned in this order, so a subclass must pass the views exactly in this
	 * order.
	 */
	protected TransactionHistoryBinding(Object component, View root, MaterialButton prevButton, MaterialButton nextButton,
			MaterialButton filterButton, MaterialButton exportButton, RecyclerView recyclerView, ViewToolbarBinding emptyState,
			TextView titleText, TextView dateText, TextView amountText) {
		// Two local fields, so a subclass can watch observables at indices 0 and 1.
		super(component, root, 2);
		this.prevButton = prevButton;
		this.nextButton = nextButton;
		this.filterButton = filterButton;
		this.exportButton = exportButton;
		this.recyclerView = recyclerView;
		this.emptyState = emptyState;
		this.titleText = titleText;
		this.dateText = dateText;
		this.amountText = amountText;
	}
}
