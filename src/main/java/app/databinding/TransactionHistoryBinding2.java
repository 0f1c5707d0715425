/*
 * Binds the transaction history detail screen: a header card, text rows, a receipt list, four
 * buttons and an included toolbar binding, all filled from the TransactionHistory held in the view
 * model's LiveData. setVariable, setFragment, onFieldChange and invalidateAll OR bits into
 * dirtyFlags and request a rebind. executeBindings reads the history once, derives texts, colours
 * and visibilities, and applies them when bit 0x2, 0x4 or 0x10 is set. Listeners attach only on
 * the full-rebind bit 0x10; each is built with an index that onItemSelected switches on to build
 * navigation arguments from the fragment's view model.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.McActivity;
import com.sg.brasatix.data.model.TransactionHistory;
import com.sg.brasatix.ui.transaction_history.TransactionHistoryFragment;
import com.sg.brasatix.ui.transaction_history.TransactionHistoryViewModel;
import com.sg.brasatix.ui.upload_files.UploadFilesType;

import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drawable.DrawableLoader;
import app.events.ListenerHolder;
import app.elrivio.ActionElrivioHistoryFragmentToActivityHistoryFragment;
import app.navigation3.ActionLandingToMcDetail;
import app.navigation.transaction.ActionToTransactionInfo;
import app.action.ActionUploadFiles;
import app.util3.LogNavUtilsKt;

import java.util.HashMap;
import java.util.List;

public final class TransactionHistoryBinding2 extends TransactionHistoryBinding implements IndexCallback {
	/**
	 * 28 slots: slot 0, the root, includes the toolbar layout at slot 27. No id-only views are
	 * mapped, so mapBindings gets null for that table.
	 */
	public static final IncludedLayouts INCLUDES = new IncludedLayouts(28);

	static {
		INCLUDES.setIncludes(
			0,
			new String[]{"view_toolbar"},
			new int[]{27},
			new int[]{2131493143});
	}

	/**
	 * Bits: 1 toolbar changed, 2 history LiveData changed, 4 view model set, 8 fragment set, 0x10
	 * full rebind. executeBindings adds higher bits only to choose derived values. The
	 * constructor's invalidateAll replaces the all-ones start.
	 */
	public long dirtyFlags = -1L;
	public final MaterialCardView cardContainer;
	public final TextView txtTxnAmountTitle;
	public final TextView txtTxnNo;
	public final TextView txtTxnAmount;
	public final TextView txtCheckoutDate;
	public final TextView txtViaMednefits;
	public final LinearLayout layoutOutOfPocket;
	public final TextView txtOutOfPocket;
	public final TextView txtServiceLabel;
	public final TextView txtServiceList;
	public final TextView txtReceiptLabel;
	public final FrameLayout titleContainer;
	public final TextView txtTitle;
	public final LinearLayout layoutClinic;
	public final TextView txtClinicName;
	public final TextView txtBillAmount;
	public final TextView txtUserName;
	public final View dividerView;
	/**
	 * The six listeners carry indices 1 to 6, matching the onItemSelected cases. For example,
	 * mCallback17 (index 6) goes on prevButton, so that button opens transaction info.
	 */
	public final IndexClickListener mCallback25;
	public final IndexClickListener mCallback23;
	public final IndexClickListener mCallback27;
	public final IndexClickListener mCallback21;
	public final IndexClickListener mCallback19;
	public final IndexClickListener mCallback17;

	public TransactionHistoryBinding2(View object1) {
		this(object1, mapBindings(null, object1, 28, INCLUDES, null));
	}

	private TransactionHistoryBinding2(View object1, Object[] object2) {
		// Slots 2, 15, 18 and 22 to 27 go to the superclass fields; the remaining view slots
		// become the fields assigned below.
		super(null, object1, (MaterialButton) object2[26], (MaterialButton) object2[25], (MaterialButton) object2[24], (MaterialButton) object2[23], (RecyclerView) object2[22], (ViewToolbarBinding) object2[27], (TextView) object2[15], (TextView) object2[18], (TextView) object2[2]);
		this.prevButton.setTag(null);
		this.nextButton.setTag(null);
		this.filterButton.setTag(null);
		this.exportButton.setTag(null);
		((RelativeLayout) object2[0]).setTag(null);
		this.cardContainer = (MaterialCardView) object2[1];
		this.cardContainer.setTag(null);
		this.txtTxnAmountTitle = (TextView) object2[10];
		this.txtTxnAmountTitle.setTag(null);
		this.txtTxnNo = (TextView) object2[11];
		this.txtTxnNo.setTag(null);
		this.txtTxnAmount = (TextView) object2[12];
		this.txtTxnAmount.setTag(null);
		this.txtCheckoutDate = (TextView) object2[13];
		this.txtCheckoutDate.setTag(null);
		this.txtViaMednefits = (TextView) object2[14];
		this.txtViaMednefits.setTag(null);
		this.layoutOutOfPocket = (LinearLayout) object2[16];
		this.layoutOutOfPocket.setTag(null);
		this.txtOutOfPocket = (TextView) object2[17];
		this.txtOutOfPocket.setTag(null);
		this.txtServiceLabel = (TextView) object2[19];
		this.txtServiceLabel.setTag(null);
		this.txtServiceList = (TextView) object2[20];
		this.txtServiceList.setTag(null);
		this.txtReceiptLabel = (TextView) object2[21];
		this.txtReceiptLabel.setTag(null);
		this.titleContainer = (FrameLayout) object2[3];
		this.titleContainer.setTag(null);
		this.txtTitle = (TextView) object2[4];
		this.txtTitle.setTag(null);
		this.layoutClinic = (LinearLayout) object2[5];
		this.layoutClinic.setTag(null);
		this.txtClinicName = (TextView) object2[6];
		this.txtClinicName.setTag(null);
		this.txtBillAmount = (TextView) object2[7];
		this.txtBillAmount.setTag(null);
		this.txtUserName = (TextView) object2[8];
		this.txtUserName.setTag(null);
		this.dividerView = (View) object2[9];
		this.dividerView.setTag(null);
		this.recyclerView.setTag(null);
		if (this.emptyState != null)
			setContainedBinding(this.emptyState);
		this.titleText.setTag(null);
		this.dateText.setTag(null);
		this.amountText.setTag(null);
		setRootTag(object1);
		this.mCallback25 = new IndexClickListener(this, 3);
		this.mCallback23 = new IndexClickListener(this, 1);
		this.mCallback27 = new IndexClickListener(this, 4);
		this.mCallback21 = new IndexClickListener(this, 2);
		this.mCallback19 = new IndexClickListener(this, 5);
		this.mCallback17 = new IndexClickListener(this, 6);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int object1, Object object) {
		// Variable id 25 is the view model (bit 4) and 26 the fragment (bit 8 via setFragment);
		// other ids return false to tell the caller the variable is not handled here.
		if (25 == object1) {
			viewModel = (TransactionHistoryViewModel) object;
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			notifyPropertyChanged(25);
			requestRebind();
		}
		else if (26 == object1)
			setFragment((TransactionHistoryFragment) object);
		else
			return false;
		return true;
	}

	/**
	 * Reached from onFieldChange for local field 0; only field id 0 counts, setting bit 1, which
	 * keeps hasPendingBindings true until the next pass clears it.
	 */
	public final boolean onChangeToolbar(int object1) {
		if (object1 == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}

	public final void setFragment(TransactionHistoryFragment object) {
		fragment = object;
		synchronized (this) {
			// Bit 8 is in no mask executeBindings tests; the fragment is read when a click reaches
			// onItemSelected.
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(26);
		requestRebind();
	}

	@Override
	public final void onItemSelected(int item) {

		// Handle selected items based on their ID.
		switch (item) {

			case 1:
				if (fragment != null) {
					ListenerHolder.defaultListener.broadcastDebug("toHistory %s", ((TransactionHistoryViewModel) fragment.getModel()).transactionId);
					String transactionId = ((TransactionHistoryViewModel) fragment.getModel()).transactionId;
					// Navigation needs a transaction id; without one nothing happens, though the
					// line above still logs. activityNo is the history's txnNo, or null when no
					// history is loaded.
					if (transactionId != null) {
						ListenerHolder.defaultListener.broadcastDebug("toHistory transactionId Not null %s", transactionId);
						ActionElrivioHistoryFragmentToActivityHistoryFragment actionToActivityDetail = new ActionElrivioHistoryFragmentToActivityHistoryFragment(transactionId, ActivityType.transaction);
						TransactionHistory history = (TransactionHistory) ((TransactionHistoryViewModel) fragment.getModel()).transactionHistory.getValue();
						actionToActivityDetail.arguments.put("activityNo", history != null ? history.getTxnNo() : null);
						LogNavUtilsKt.navigateSafely(fragment, actionToActivityDetail, null);
					}
				}
				break;

			case 2:
				if (fragment != null) {
					fragment.navigateBack();
				}
				break;

			case 3:
				if (fragment != null) {
					// Starts with an empty file list. noOfImagesOnline counts receipts already on
					// the transaction: a history with 3 receipt entries passes 3, and a missing
					// history or receipt list passes 0.
					ActionUploadFiles actionUploadFiles = new ActionUploadFiles(new String[0], UploadFilesType.TRANSACTION);
					TransactionHistoryViewModel model = (TransactionHistoryViewModel) fragment.getModel();
					actionUploadFiles.arguments.put("transactionId", model.transactionId);
					TransactionHistory history = (TransactionHistory) ((TransactionHistoryViewModel) fragment.getModel()).transactionHistory.getValue();
					int noOfImagesOnline = 0;
					if (history != null) {
						List<String> receipt = history.getReceipt();
						if (receipt != null) {
							noOfImagesOnline = receipt.size();
						}
					}
					actionUploadFiles.arguments.put("noOfImagesOnline", noOfImagesOnline);
					LogNavUtilsKt.navigateSafely(fragment, actionUploadFiles, null);
				}
				break;

			case 4:
				if (fragment != null) {
					// Needs a loaded history with an mc id and a fragment that is still added. It
					// then navigates through the NavController directly, with the id as a String
					// argument, rather than through navigateSafely.
					TransactionHistory transactionItem = (TransactionHistory) ((TransactionHistoryViewModel) fragment.getModel()).transactionHistory.getValue();

					if (transactionItem != null) {

						String id = transactionItem.getMcId();
						if (id != null) {
							HashMap<String, Object> nmap = new HashMap<>();
							nmap.put("id", id);

							if (fragment.isAdded()) {

								NavController navController = LogNavUtilsKt.findNavController(fragment);
								if (navController != null) {
									try {
										Bundle anmap = new Bundle();
										if (nmap.containsKey("id")) anmap.putString("id", (String) nmap.get("id"));
										navController.navigate(2131296447, anmap, null, null);
									} catch (IllegalArgumentException e_0) {
										// Destination not reachable from the current one; stay put.
									}
								}
							}

						}
					}

				}
				break;

			case 5:
				if (fragment != null) {

					// Only with a loaded history: it is wrapped in McActivity and passed together
					// with ActivityType.transaction.
					if (((TransactionHistoryViewModel) fragment.getModel()).transactionHistory.getValue() != null) {
						ActionLandingToMcDetail activity = new ActionLandingToMcDetail();
						TransactionHistory history = (TransactionHistory) ((TransactionHistoryViewModel) fragment.getModel()).transactionHistory.getValue();
						McActivity mcActivity = history != null ? new McActivity(history) : null;
						activity.arguments.put("activity", mcActivity);
						ActivityType activityType = ActivityType.transaction;
						if (activityType == null) {
							throw new IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value.");
						}
						activity.arguments.put("activityType", activityType);
						LogNavUtilsKt.navigateSafely(fragment, activity, null);
					}
				}
				break;
			case 6:
				if (fragment != null) {
					TransactionHistoryViewModel model = (TransactionHistoryViewModel) fragment.getModel();
					TransactionHistory history = (TransactionHistory) ((TransactionHistoryViewModel) fragment.getModel()).transactionHistory.getValue();
					// Passes the view model's transaction id and the history's txnNo, or null for
					// the number when no history is loaded.
					ActionToTransactionInfo actionToTransactionInfoFragment = new ActionToTransactionInfo(model.transactionId, history != null ? history.getTxnNo() : null);
					LogNavUtilsKt.navigateSafely(fragment, actionToTransactionInfoFragment, null);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copies and clears the bits under the lock, so changes made during this pass schedule
			// another one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		TransactionHistoryViewModel viewModel = this.viewModel;
		String outOfPocketDisplay = null;
		TransactionHistory history = null;
		// 0x16: the view model, its transaction history or a full rebind changed
		long historyFlags = dirtyFlags & 0x16L;
		int ltmOopView;
		int textColor;
		boolean historyPresent;
		Boolean hasHistory;
		String txnNo;
		String userName;
		String billAmountDisplay;
		boolean hasCoPayment;
		int bgColor;
		boolean outOfPocket;
		String coPaymentText;
		String txnDateCheckoutDisplay;
		String capText;
		String txnClinicName;
		boolean hasCapText;
		SpannableStringBuilder ltmOopDisplay;
		String viaMednefitsDisplay;
		int titleTextColor;
		Drawable titleIcon;
		int titleBgColor;
		String titleDisplay;
		String serviceList;
		// The history is read only when one of those bits is set; otherwise every derived value
		// stays null, 0 or false.
		if (historyFlags != 0L) {
			androidx.lifecycle.MutableLiveData transactionHistory;
			if (viewModel != null) {
				transactionHistory = viewModel.transactionHistory;
			} else {
				transactionHistory = null;
			}
			// Registers the LiveData as local field 1, so a new value reaches onFieldChange and
			// sets bit 2.
			updateLiveDataRegistration(1, transactionHistory);
			if (transactionHistory != null) {
				history = (TransactionHistory) transactionHistory.getValue();
			} else {
				history = null;
			}
			if (history != null) {
				// Getters taking a Context resolve display strings, colours and icons against the
				// root view's context.
				outOfPocketDisplay = history.getOutOfPocketDisplay(this.getRoot().getContext());
				hasCapText = history.hasCapText();
				titleTextColor = history.getTitleTextColor(this.getRoot().getContext());
				coPaymentText = history.getCoPaymentText();
				capText = history.getCapText();
				ltmOopDisplay = history.getLtmOopDisplay(this.getRoot().getContext());
				outOfPocket = history.isOutOfPocket();
				viaMednefitsDisplay = history.getViaMednefitsDisplay(this.getRoot().getContext());
				hasCoPayment = history.hasCoPayment();
				bgColor = history.getBgColor(this.getRoot().getContext());
				ltmOopView = history.ltmOopView();
				txnClinicName = history.getTxnClinicName();
				txnDateCheckoutDisplay = history.getTxnDateCheckoutDisplay();
				titleIcon = history.getTitleIcon(this.getRoot().getContext());
				titleDisplay = history.getTitleText(this.getRoot().getContext());
				serviceList = history.getServiceList();
				hasHistory = history.getHasHistory();
				billAmountDisplay = history.getBillAmountDisplay(this.getRoot().getContext());
				txnNo = history.getTxnNo();
				userName = history.getUserName();
				titleBgColor = history.getTitleBgColor(this.getRoot().getContext());
				textColor = history.getTextColor(this.getRoot().getContext());
			} else {
				ltmOopDisplay = null;
				titleIcon = null;
				coPaymentText = null;
				capText = null;
				titleDisplay = null;
				txnClinicName = null;
				txnDateCheckoutDisplay = null;
				serviceList = null;
				hasHistory = null;
				viaMednefitsDisplay = null;
				txnNo = null;
				userName = null;
				billAmountDisplay = null;
				titleBgColor = 0;
				textColor = 0;
				bgColor = 0;
				ltmOopView = 0;
				hasCapText = false;
				titleTextColor = 0;
				outOfPocket = false;
				hasCoPayment = false;
			}
			historyPresent = history != null;
			if (historyFlags != 0L) {
				// Adds bits that select which visibility getters run below. 87360 is
				// 0x40|0x100|0x400|0x1000|0x4000|0x10000, exactly the six bits tested next. 43680
				// is 0x20|0x80|0x200|0x800|0x2000|0x8000, none of which are tested.
				dirtyFlags |= historyPresent ? 87360L : 43680L;
			}
		} else {
			outOfPocketDisplay = null;
			txnDateCheckoutDisplay = null;
			viaMednefitsDisplay = null;
			titleDisplay = null;
			txnNo = null;
			titleIcon = null;
			serviceList = null;
			ltmOopDisplay = null;
			coPaymentText = null;
			capText = null;
			txnClinicName = null;
			hasHistory = null;
			billAmountDisplay = null;
			userName = null;
			titleBgColor = 0;
			textColor = 0;
			outOfPocket = false;
			ltmOopView = 0;
			titleTextColor = 0;
			hasCapText = false;
			bgColor = 0;
			historyPresent = false;
			hasCoPayment = false;
		}
		// Each getter runs only if its bit was added above and a history exists; otherwise the
		// value stays 0, View.VISIBLE.
		int uploadReceiptVisibility = (dirtyFlags & 0x100L) != 0L && history != null ? history.uploadReceiptView() : 0;
		int submitMcVisibility = (dirtyFlags & 0x4000L) != 0L && history != null ? history.getSubmitMcVisibility() : 0;
		int receiptVisibility = (dirtyFlags & 0x10000L) != 0L && history != null ? history.receiptView() : 0;
		int viewMcVisibility = (dirtyFlags & 0x1000L) != 0L && history != null ? history.getViewMcVisibility() : 0;
		int serviceVisibility = (dirtyFlags & 0x400L) != 0L && history != null ? history.serviceView() : 0;
		int visitInformationVisibility = (dirtyFlags & 0x40L) != 0L && history != null ? history.getShowVisitInformationView() : 0;
		long bindFlags = dirtyFlags & 0x16L;
		// When history-related bits are set and no history exists, all six visibilities become 8,
		// View.GONE.
		if (bindFlags != 0L) {
			// Without a transaction history everything history-related is hidden.
			if (!historyPresent) {
				visitInformationVisibility = 8;
				uploadReceiptVisibility = 8;
				serviceVisibility = 8;
				viewMcVisibility = 8;
				submitMcVisibility = 8;
				receiptVisibility = 8;
			}
		} else {
			// These zeros are never applied, because the setter block below runs on the same
			// bindFlags test.
			viewMcVisibility = 0;
			serviceVisibility = 0;
			submitMcVisibility = 0;
			visitInformationVisibility = 0;
			uploadReceiptVisibility = 0;
			receiptVisibility = 0;
		}
		// 0x10: full rebind requested by q()
		if ((dirtyFlags & 0x10L) != 0L) {
			// Listeners and toolbar resources are set once per full rebind, not on every data
			// change.
			this.prevButton.setOnClickListener(this.mCallback17);
			this.nextButton.setOnClickListener(this.mCallback19);
			this.filterButton.setOnClickListener(this.mCallback27);
			this.exportButton.setOnClickListener(this.mCallback25);
			TextView amountTitleView = this.txtTxnAmountTitle;
			// Formats one string resource with a second resource string as its argument; the
			// amount view below is built the same way.
			TextViewBindingAdapter.setText(amountTitleView, amountTitleView.getResources().getString(2131952604, this.txtTxnAmountTitle.getResources().getString(2131952567)));
			TextView amountView = this.txtTxnAmount;
			TextViewBindingAdapter.setText(amountView, amountView.getResources().getString(2131952604, this.txtTxnAmount.getResources().getString(2131951880)));
			CommonUtils.setDrawableFromId(this.getRoot(), 2131231210, this.emptyState);
			this.emptyState.setBackgroundColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.getRoot(), 2131100535));
			CommonUtils.setViewFromId(this.getRoot(), 2131099796, this.emptyState);
			this.emptyState.setBackIcon(DrawableLoader.getDrawable(this.getRoot().getContext(), 2131231286));
			this.emptyState.setOnBackClick(this.mCallback23);
			this.emptyState.setOptionText(this.getRoot().getContext().getString(com.sg.brasatix.R.string.toolbar_option_history));
			this.emptyState.setOnActionClick(this.mCallback21);
			CommonUtils.setTextFromResource(this.getRoot(), 2131952295, this.emptyState);
		}
		// Applies every history-derived value; with a null history the texts become null and the
		// colours 0.
		if (bindFlags != 0L) {
			this.prevButton.setVisibility(visitInformationVisibility);
			this.nextButton.setVisibility(submitMcVisibility);
			this.filterButton.setVisibility(viewMcVisibility);
			this.exportButton.setVisibility(uploadReceiptVisibility);
			// The card's visibility comes straight from ltmOopView, so it is not forced to GONE
			// like the six above: a null history leaves it at 0, visible.
			this.cardContainer.setVisibility(ltmOopView);
			this.txtTxnAmountTitle.setTextColor(textColor);
			TextViewBindingAdapter.setText(this.txtTxnNo, txnNo);
			this.txtTxnNo.setTextColor(textColor);
			this.txtTxnAmount.setTextColor(textColor);
			TextViewBindingAdapter.setText(this.txtCheckoutDate, txnDateCheckoutDisplay);
			this.txtCheckoutDate.setTextColor(textColor);
			TextViewBindingAdapter.setText(this.txtViaMednefits, viaMednefitsDisplay);
			kotlin.collections.d_2.x(this.layoutOutOfPocket, outOfPocket);
			TextViewBindingAdapter.setText(this.txtOutOfPocket, outOfPocketDisplay);
			this.txtServiceLabel.setVisibility(serviceVisibility);
			TextViewBindingAdapter.setText(this.txtServiceList, serviceList);
			this.txtServiceList.setVisibility(serviceVisibility);
			this.txtReceiptLabel.setVisibility(receiptVisibility);
			// A new ColorDrawable each pass; with a null history the colour 0 is fully
			// transparent.
			this.titleContainer.setBackground(new ColorDrawable(titleBgColor));
			TextViewBindingAdapter.setText(this.txtTitle, titleDisplay);
			this.txtTitle.setTextColor(titleTextColor);
			kotlin.collections.d_2.o(this.txtTitle, titleIcon);
			this.layoutClinic.setBackground(new ColorDrawable(bgColor));
			TextViewBindingAdapter.setText(this.txtClinicName, txnClinicName);
			this.txtClinicName.setTextColor(textColor);
			TextViewBindingAdapter.setText(this.txtBillAmount, billAmountDisplay);
			this.txtBillAmount.setTextColor(textColor);
			TextViewBindingAdapter.setText(this.txtUserName, userName);
			this.txtUserName.setTextColor(textColor);
			this.dividerView.setBackground(new ColorDrawable(textColor));
			this.recyclerView.setVisibility(receiptVisibility);
			// Takes the Boolean hasHistory, which is null when no history is loaded.
			this.emptyState.setShowBackArrow(hasHistory);
			TextViewBindingAdapter.setText(this.titleText, capText);
			kotlin.collections.d_2.x(this.titleText, hasCapText);
			TextViewBindingAdapter.setText(this.dateText, coPaymentText);
			kotlin.collections.d_2.x(this.dateText, hasCoPayment);
			kotlin.collections.d_2.v(this.amountText, ltmOopDisplay);
		}
		// Lets the contained binding apply the values and listeners just set on it.
		executeBindingsOn(this.emptyState);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L)
				return true;
		}
		// Pending changes in the contained binding also count as pending here.
		if (this.emptyState.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs 0x10, which is also part of 0x16, so one pass both attaches
			// listeners and re-reads the history.
			this.dirtyFlags = 0x10L;
		}
		this.emptyState.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int object1, Object object2, int object3) {
		// Local field 1 is the history LiveData registered in executeBindings, and field 0 the
		// toolbar binding; any other id returns false.
		if (object1 != 0) {
			boolean changed = false;
			if (object1 != 1)
				return false;
			androidx.lifecycle.MutableLiveData transactionHistory = (androidx.lifecycle.MutableLiveData) object2;
			if (object3 == 0) {
				synchronized (this) {
					// Field id 0 is the only change counted; it sets bit 2, which falls inside
					// 0x16 and makes the next pass re-read the history.
					this.dirtyFlags |= 2L;
					changed = true;
				}
			}
			return changed;
		}
		ViewToolbarBinding toolbar = (ViewToolbarBinding) object2;
		return this.onChangeToolbar(object3);
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner object) {
		super.setLifecycleOwner(object);
		// Forwarded so the contained binding observes with the same lifecycle owner.
		emptyState.setLifecycleOwner(object);
	}

}
