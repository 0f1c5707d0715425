/*
 * Binds one ElrivioHistory claim record, read from the view model's history LiveData, onto a
 * detail screen, and turns taps on its buttons, card and toolbar into navigation or a confirmation
 * dialog. The constructor maps the inflated views into a 39-slot array, keeps references, creates
 * seven IndexClickListeners and calls invalidateAll. setVariable, setFragment and onFieldChange
 * only set bits in mDirtyFlags under synchronized(this) and request a rebind. executeBindings
 * later snapshots and clears those bits, recomputes display values, writes them, then runs the
 * twelve include bindings. Taps report their index to onItemSelected, which reads the fragment and
 * its view model at tap time.
 */
package app.databinding;

import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.enums.ClaimStatus;
import com.sg.brasatix.data.model.Category;
import com.sg.brasatix.data.model.ElrivioHistory;
import com.sg.brasatix.data.model.McActivity;
import com.sg.brasatix.ui.elrivio_history.ElrivioHistoryFragment;
import com.sg.brasatix.ui.elrivio_history.ElrivioHistoryViewModel;
import com.sg.brasatix.ui.main.BaseFragment;

import java.util.HashMap;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.binding.CommonUtils;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.drawable.DrawableLoader;
import app.elrivio.ActionElrivioHistoryFragmentToActivityHistoryFragment;
import app.elrivio.ActionElrivioHistoryFragmentToElrivioDetailFragment;
import app.elrivio.ActionElrivioHistoryFragmentToMcDetailFragment;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.DialogShowListener;
import app.util3.LogNavUtilsKt;

/**
 * Implements IndexCallback so that the IndexClickListeners created with this instance and an index
 * can report taps to onItemSelected.
 */
public final class ElrivioHistoryFragmentBinding extends ElrivioHistoryBinding implements
        IndexCallback {
  /**
   * Says which layouts are included and which array slots their bindings occupy; built once in the
   * static block and shared by all instances.
   */
  public static final IncludedLayouts sIncludes;
  /**
   * Maps view ids to array slots for the views that mapBindings locates by id.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size matches the 39 slots that mapBindings fills in the constructor. Slot 0, the root,
    // includes the toolbar layout at slot 25. Slot 2 includes eleven layouts whose bindings land
    // in slots 26 to 36, with view_history_detail and view_service_line repeated.
    sIncludes = new IncludedLayouts(39);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {25},
        new int[] {R.layout.view_toolbar});
    sIncludes.setIncludes(2, 
        new String[] {"view_rollover_banner", "view_full_line", "view_history_detail", "view_service_line", "view_history_detail", "view_service_line", "view_history_detail", "view_service_line", "view_history_detail", "view_service_line", "view_service_line"},
        new int[] {26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36},
        new int[] {R.layout.view_rollover_banner, R.layout.view_full_line, R.layout.view_history_detail, R.layout.view_service_line, R.layout.view_history_detail, R.layout.view_service_line, R.layout.view_history_detail, R.layout.view_service_line, R.layout.view_history_detail, R.layout.view_service_line, R.layout.view_service_line});
    // Two id-located views go to slots 37 and 38; slot 38 is the RecyclerView handed to the
    // superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297410, 37);
    sViewsWithIds.put(2131297130, 38);
  }
  /**
   * Direct view references taken from fixed slots of the mapped array; each slot number must agree
   * with sIncludes and the layout, or the cast in the constructor fails.
   */
  public final TextView claimAmountText;
  public final TextView rejectedText;
  public final TextView dateText;
  public final MaterialCardView approvedCard;
  public final Group coPaymentGroup;
  public final TextView remarksLabel;
  public final TextView remarksText;
  public final TextView hrRemarksLabel;
  public final TextView hrRemarksText;
  /**
   * Child bindings for the included layouts. executeBindings, hasPendingBindings, invalidateAll
   * and setLifecycleOwner dereference all of them without null checks.
   */
  public final TwoTextBinding providerInclude;
  public final ServiceLineBinding fullLineInclude;
  public final ServiceLineBinding remarksInclude;
  public final TitleBinding rolloverInclude;
  public final MaterialButton viewMcButton;
  public final PlaceholderBinding topLineInclude;
  public final MaterialButton submitMcButton;
  public final TwoTextBinding claimNoInclude;
  public final MaterialButton removeClaimButton;
  public final ServiceLineBinding claimNoLineInclude;
  public final TwoTextBinding userNameInclude;
  public final ServiceLineBinding historyDetailInclude;
  public final TwoTextBinding dateVisitedInclude;
  public final ServiceLineBinding onTopInclude;
  public final MaterialCardView statusCard;
  public final ImageView statusIcon;
  public final TextView statusText;
  public final TextView subtextText;
  public final MaterialCardView elrivioCard;
  public final TextView currencyText;
  // listeners
  public final IndexClickListener mCallback6;
  /**
   * Tap listeners; the number in each name is the index that onItemSelected receives for that
   * control.
   */
  public final IndexClickListener mCallback1;
  public final IndexClickListener mCallback7;
  public final IndexClickListener mCallback2;
  public final IndexClickListener mCallback3;
  public final IndexClickListener mCallback5;
  public final IndexClickListener mCallback4;
  // Bit 0: history LiveData, bit 1: toolbar binding, bit 2: view model, bit 3: fragment, bit 4: full rebind
  public long mDirtyFlags = -1L;

  public ElrivioHistoryFragmentBinding(View root) {
    // mapBindings walks the inflated tree and returns the views and include bindings indexed by
    // slot, guided by sIncludes and sViewsWithIds. The private constructor then casts each slot to
    // its expected type, so a layout change that moves a slot fails there with ClassCastException.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 39, sIncludes, sViewsWithIds));
  }

  private ElrivioHistoryFragmentBinding(View root, Object[] bindings) {
    // The superclass receives slots 1, 38, 25, 8, 15, 16 and 17. Fields used below but not
    // declared in this class, such as filterButton, headerInclude, categoryText and the amount
    // texts, are inherited from it.
    super(null, root, (MaterialButton) bindings[1], (RecyclerView) bindings[38], (ViewToolbarBinding) bindings[25],
        (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17]);
    // Clearing each tag removes the marker mapBindings used to locate the bound view.
    this.filterButton.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.claimAmountText = (TextView) bindings[10];
    this.claimAmountText.setTag(null);
    this.rejectedText = (TextView) bindings[11];
    this.rejectedText.setTag(null);
    this.dateText = (TextView) bindings[12];
    this.dateText.setTag(null);
    this.approvedCard = (MaterialCardView) bindings[13];
    this.approvedCard.setTag(null);
    this.coPaymentGroup = (Group) bindings[14];
    this.coPaymentGroup.setTag(null);
    this.remarksLabel = (TextView) bindings[18];
    this.remarksLabel.setTag(null);
    this.remarksText = (TextView) bindings[19];
    this.remarksText.setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    this.hrRemarksLabel = (TextView) bindings[20];
    this.hrRemarksLabel.setTag(null);
    this.hrRemarksText = (TextView) bindings[21];
    this.hrRemarksText.setTag(null);
    this.providerInclude = (TwoTextBinding) bindings[34];
    // An include is registered as a contained binding of this one only when it is present in the
    // mapped array.
    if (this.providerInclude != null) {
      setContainedBinding(this.providerInclude);
    }
    this.fullLineInclude = (ServiceLineBinding) bindings[35];
    if (this.fullLineInclude != null) {
      setContainedBinding(this.fullLineInclude);
    }
    this.remarksInclude = (ServiceLineBinding) bindings[36];
    if (this.remarksInclude != null) {
      setContainedBinding(this.remarksInclude);
    }
    this.rolloverInclude = (TitleBinding) bindings[26];
    if (this.rolloverInclude != null) {
      setContainedBinding(this.rolloverInclude);
    }
    this.viewMcButton = (MaterialButton) bindings[22];
    this.viewMcButton.setTag(null);
    this.topLineInclude = (PlaceholderBinding) bindings[27];
    if (this.topLineInclude != null) {
      setContainedBinding(this.topLineInclude);
    }
    this.submitMcButton = (MaterialButton) bindings[23];
    this.submitMcButton.setTag(null);
    this.claimNoInclude = (TwoTextBinding) bindings[28];
    if (this.claimNoInclude != null) {
      setContainedBinding(this.claimNoInclude);
    }
    this.removeClaimButton = (MaterialButton) bindings[24];
    this.removeClaimButton.setTag(null);
    this.claimNoLineInclude = (ServiceLineBinding) bindings[29];
    if (this.claimNoLineInclude != null) {
      setContainedBinding(this.claimNoLineInclude);
    }
    this.userNameInclude = (TwoTextBinding) bindings[30];
    if (this.userNameInclude != null) {
      setContainedBinding(this.userNameInclude);
    }
    this.historyDetailInclude = (ServiceLineBinding) bindings[31];
    if (this.historyDetailInclude != null) {
      setContainedBinding(this.historyDetailInclude);
    }
    this.dateVisitedInclude = (TwoTextBinding) bindings[32];
    if (this.dateVisitedInclude != null) {
      setContainedBinding(this.dateVisitedInclude);
    }
    this.onTopInclude = (ServiceLineBinding) bindings[33];
    if (this.onTopInclude != null) {
      setContainedBinding(this.onTopInclude);
    }
    this.statusCard = (MaterialCardView) bindings[3];
    this.statusCard.setTag(null);
    this.statusIcon = (ImageView) bindings[4];
    this.statusIcon.setTag(null);
    this.statusText = (TextView) bindings[5];
    this.statusText.setTag(null);
    this.subtextText = (TextView) bindings[6];
    this.subtextText.setTag(null);
    this.elrivioCard = (MaterialCardView) bindings[7];
    this.elrivioCard.setTag(null);
    this.currencyText = (TextView) bindings[9];
    this.currencyText.setTag(null);
    // The toolbar include, inherited as headerInclude, is registered the same way as the other
    // includes.
    androidx.databinding.ViewDataBinding toolbar = this.headerInclude;
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    this.categoryText.setTag(null);
    this.coPaymentLabelText.setTag(null);
    this.coPaymentAmountText.setTag(null);
    this.submittedAmountText.setTag(null);
    // Associates this binding with the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback6 = new IndexClickListener(this, 6);
    mCallback1 = new IndexClickListener(this, 1);
    mCallback7 = new IndexClickListener(this, 7);
    mCallback2 = new IndexClickListener(this, 2);
    mCallback3 = new IndexClickListener(this, 3);
    mCallback5 = new IndexClickListener(this, 5);
    mCallback4 = new IndexClickListener(this, 4);
    // The callbacks are created before invalidateAll() so they are non-null whenever a k() pass with bit 0x10
    // attaches them. invalidateAll() also relies on every include field being assigned above.
    invalidateAll();
  }

  /**
   * Variable id 25 stores the view model and marks bit 0x4; id 26 is forwarded to setFragment. Any
   * other id returns false, telling the caller the variable is not handled here. A value of the
   * wrong type fails the cast with ClassCastException; a null view model makes executeBindings
   * treat history as null.
   */
  @Override
  public final boolean setVariable(int variableId, Object value) {
      if (25 == variableId) {
          this.mViewModel = (ElrivioHistoryViewModel) value;
          // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
          // the same monitor.
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          notifyPropertyChanged(25);
          requestRebind();
      } else {
          if (26 != variableId) {
              return false;
          }
          setFragment((ElrivioHistoryFragment) value);
      }
    return true;
  }

  /**
   * Only fieldId 0 marks the history bit 0x1 and reports a change; any other field id is reported
   * as unhandled.
   */
  public final boolean onChangeViewModelHistory(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Marks bit 0x8 only. executeBindings writes views only when bit 0x1, 0x4 or 0x10 is set, so a
   * new fragment alone updates no views; taps read mFragment at the moment they happen.
   */
  public final void setFragment(ElrivioHistoryFragment fragment) {
    this.mFragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  /**
   * Local field 0 is the history LiveData registered in executeBindings and goes to
   * onChangeViewModelHistory. Local field 1 marks bit 0x2 when fieldId is 0. Any other local field
   * returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    return onChangeViewModelHistory(fieldId);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear the flags in one locked step, so a change arriving during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ElrivioHistoryViewModel viewModel = mViewModel;
    // Bit 0x1 (history), bit 0x4 (view model) or bit 0x10 (full rebind) makes the data part run.
    // For example, after only setFragment the flags are 0x8, and 0x8 & 0x15 = 0, so nothing below
    // is recomputed or written.
    long historyDirty = dirtyFlags & 0x15L;
    String coPaymentLabel;
    String subtext;
    String categoryImage;
    String userName;
    Boolean hasHistory;
    String categoryName;
    String claimDateVisitedDisplay;
    String currency;
    int statusColor;
    String coPaymentAmount;
    String claimNo;
    String claimAmountDisplay;
    int statusTextColor;
    Drawable drawable;
    int notPendingView;
    String dateDisplay;
    String statusLabel;
    ElrivioHistory history;
    String claimRemarks;
    boolean rejected;
    int hrRemarksColor;
    String claimHrRemarks;
    boolean hasSubtext;
    boolean approved;
    String submittedAmount;
    boolean hasCoPayment;
    boolean historyPresent;
    String claimProvider;
    int rolloverVisibility;
    if (historyDirty != 0L) {
      androidx.lifecycle.MutableLiveData historyData;
      if (viewModel != null) {
        historyData = viewModel.history;
      } else {
        historyData = null;
      }
      // Registering the current LiveData under local id 0 on every pass routes its changes to
      // onFieldChange and follows a replaced view model; with no view model, history is treated as
      // null.
      updateLiveDataRegistration(0, historyData);
      if (historyData != null) {
        history = (ElrivioHistory) historyData.getValue();
      } else {
        history = null;
      }
      boolean hrRemarksRejected;
      Category category;
      Boolean delayedClaim;
      ClaimStatus claimStatus;
      // With a history, the display values come from its getters; without one, strings stay null,
      // flags false and the not-pending visibility 0.
      if (history != null) {
        claimRemarks = history.getClaimRemarks();
        notPendingView = history.notPendingView();
        claimProvider = history.getClaimProvider();
        hasCoPayment = history.hasCoPayment();
        coPaymentLabel = history.getCoPaymentLabel();
        claimHrRemarks = history.getClaimHrRemarks();
        claimNo = history.getClaimNo();
        // The formatted amounts need a Context, which is taken from the root view.
        coPaymentAmount = history.coPaymentAmountDisplay(getRoot().getContext());
        dateDisplay = history.getDateDisplay();
        claimAmountDisplay = history.getClaimAmountDisplay();
        hrRemarksRejected = history.isRejected();
        subtext = history.getSubtext();
        category = history.getCategory();
        submittedAmount = history.submittedAmountDisplay(getRoot().getContext());
        userName = history.getUserName();
        rejected = history.isRejected();
        hasHistory = history.getHasHistory();
        delayedClaim = history.getDelayedClaim();
        claimDateVisitedDisplay = history.getClaimDateVisitedDisplay();
        claimStatus = history.getClaimStatus();
        currency = history.getCurrency();
        approved = history.isApproved();
      } else {
        claimStatus = null;
        claimRemarks = null;
        notPendingView = 0;
        coPaymentAmount = null;
        submittedAmount = null;
        claimProvider = null;
        hasCoPayment = false;
        coPaymentLabel = null;
        claimHrRemarks = null;
        claimNo = null;
        dateDisplay = null;
        claimAmountDisplay = null;
        hrRemarksRejected = false;
        subtext = null;
        category = null;
        userName = null;
        rejected = false;
        hasHistory = null;
        delayedClaim = null;
        claimDateVisitedDisplay = null;
        currency = null;
        approved = false;
      }
      if (historyDirty != 0L) {
        dirtyFlags |= hrRemarksRejected ? 262144L : 131072L;
      }
      historyPresent = history != null;
      if ((dirtyFlags & 0x15L) != 0L) {
        // 22106432 is 0x1515140, the union of the eight bits tested below (0x40, 0x100, 0x1000,
        // 0x4000, 0x10000, 0x100000, 0x400000 and 0x1000000), so with a history every per-history
        // visibility and enabled value is read. 11053216 is 0xA8A8A0 and sets none of those bits,
        // leaving the values at 0 or false.
        dirtyFlags |= historyPresent ? 22106432L : 11053216L;
      }
      // Chooses between two color resources by the rejected flag; with no history, the
      // non-rejected resource is used.
      hrRemarksColor = androidx.databinding.ViewDataBinding.getColorFromResource(hrRemarksText, hrRemarksRejected ? 2131100502 : 2131099694);
      hasSubtext = subtext != null;
      // safeUnbox turns a null delayedClaim into false, so a missing value hides rolloverInclude
      // (8 is View.GONE, 0 is View.VISIBLE).
      boolean delayed = androidx.databinding.ViewDataBinding.safeUnbox(delayedClaim);
      if ((dirtyFlags & 0x15L) != 0L) {
        dirtyFlags |= delayed ? 1024L : 512L;
      }
      if (category != null) {
        categoryName = category.getCategoryName();
        categoryImage = category.getCategoryImage();
      } else {
        categoryImage = null;
        categoryName = null;
      }
      // Icon, tint, label and text color all come from the claim status; without a status the
      // drawable is null and both colors are 0.
      if (claimStatus != null) {
        drawable = claimStatus.getIcon(getRoot().getContext());
        statusColor = claimStatus.getTintColor(getRoot().getContext());
        statusLabel = claimStatus.getLabel(getRoot().getContext());
        statusTextColor = claimStatus.getTextColor(getRoot().getContext());
      } else {
        statusLabel = null;
        statusTextColor = 0;
        drawable = null;
        statusColor = 0;
      }
      rolloverVisibility = delayed ? 0 : 8;
    } else {
      hrRemarksColor = 0;
      dateDisplay = null;
      approved = false;
      claimHrRemarks = null;
      rolloverVisibility = 0;
      history = null;
      claimAmountDisplay = null;
      rejected = false;
      claimRemarks = null;
      notPendingView = 0;
      hasCoPayment = false;
      claimProvider = null;
      historyPresent = false;
      submittedAmount = null;
      coPaymentAmount = null;
      hasSubtext = false;
      statusTextColor = 0;
      statusLabel = null;
      drawable = null;
      statusColor = 0;
      userName = null;
      claimNo = null;
      coPaymentLabel = null;
      subtext = null;
      categoryImage = null;
      hasHistory = null;
      categoryName = null;
      claimDateVisitedDisplay = null;
      currency = null;
    }
    // Each value is read only when its selector bit was set above and a history exists; otherwise
    // it falls back to 0 or false. A null getDeletable or getEditable result becomes false through
    // safeUnbox.
    int removeClaimVisibility = (dirtyFlags & 0x400000L) != 0L && history != null ? history.showRemoveClaim() : 0;
    boolean deletable = (dirtyFlags & 0x4000L) != 0L
        ? androidx.databinding.ViewDataBinding.safeUnbox((Boolean) (history != null ? history.getDeletable() : null)) : false;
    int hrRemarksVisibility = (dirtyFlags & 0x100000L) != 0L && history != null ? history.hrRemarksVisibility() : 0;
    int viewMcVisibility = (dirtyFlags & 0x1000L) != 0L && history != null ? history.getViewMcVisibility() : 0;
    int editClaimVisibility = (dirtyFlags & 0x40L) != 0L && history != null ? history.showEditClaim() : 0;
    int submitMcVisibility = (dirtyFlags & 0x10000L) != 0L && history != null ? history.getSubmitMcVisibility() : 0;
    boolean editable = (dirtyFlags & 0x1000000L) != 0L
        ? androidx.databinding.ViewDataBinding.safeUnbox((Boolean) (history != null ? history.getEditable() : null)) : false;
    int remarksVisibility;
    if ((dirtyFlags & 0x100L) != 0L && history != null) {
      remarksVisibility = history.remarksVisibility();
    } else {
      remarksVisibility = 0;
    }
    long bindDirty = dirtyFlags & 0x15L;
    int removeVisibility;
    int hrRemarksViewVisibility;
    int viewMcViewVisibility;
    int submitMcViewVisibility;
    boolean editEnabled;
    boolean removeEnabled;
    if (bindDirty != 0L) {
      // Without a history, every optional control is forced to 8 (View.GONE) and both buttons are
      // disabled, overriding the 0 defaults above. For example, a null history gives
      // removeVisibility 8 and removeEnabled false; with a history they come from
      // showRemoveClaim() and getDeletable().
      if (!historyPresent) {
        editClaimVisibility = 8;
      }
      if (!historyPresent) {
        remarksVisibility = 8;
      }
      removeVisibility = historyPresent ? removeClaimVisibility : 8;
      hrRemarksViewVisibility = !historyPresent ? 8 : hrRemarksVisibility;
      viewMcViewVisibility = !historyPresent ? 8 : viewMcVisibility;
      submitMcViewVisibility = !historyPresent ? 8 : submitMcVisibility;
      editEnabled = !historyPresent ? false : editable;
      removeEnabled = !historyPresent ? false : deletable;
    } else {
      editEnabled = false;
      editClaimVisibility = 0;
      remarksVisibility = 0;
      hrRemarksViewVisibility = 0;
      removeVisibility = 0;
      removeEnabled = false;
      viewMcViewVisibility = 0;
      submitMcViewVisibility = 0;
    }
    // Views are written only for the data bits, so a change that sets only the toolbar or fragment
    // bit leaves them as they are.
    if (bindDirty != 0L) {
      this.filterButton.setEnabled(editEnabled);
      this.filterButton.setVisibility(editClaimVisibility);
      TextViewBindingAdapter.setText(this.claimAmountText, claimAmountDisplay);
      kotlin.collections.d_2.x(this.rejectedText, rejected);
      TextViewBindingAdapter.setText(this.dateText, dateDisplay);
      this.dateText.setVisibility(notPendingView);
      kotlin.collections.d_2.x(this.approvedCard, approved);
      kotlin.collections.d_2.x(this.coPaymentGroup, hasCoPayment);
      this.remarksLabel.setVisibility(remarksVisibility);
      TextViewBindingAdapter.setText(this.remarksText, claimRemarks);
      this.remarksText.setVisibility(remarksVisibility);
      this.hrRemarksLabel.setVisibility(hrRemarksViewVisibility);
      TextViewBindingAdapter.setText(this.hrRemarksText, claimHrRemarks);
      this.hrRemarksText.setTextColor(hrRemarksColor);
      this.hrRemarksText.setVisibility(hrRemarksViewVisibility);
      // Include subtitles set here take effect when executeBindingsOn runs those includes at the
      // end of this method.
      this.providerInclude.setSubtitle(claimProvider);
      this.remarksInclude.getRoot().setVisibility(remarksVisibility);
      this.rolloverInclude.getRoot().setVisibility(rolloverVisibility);
      this.viewMcButton.setVisibility(viewMcViewVisibility);
      this.submitMcButton.setVisibility(submitMcViewVisibility);
      this.claimNoInclude.setSubtitle(claimNo);
      this.removeClaimButton.setEnabled(removeEnabled);
      this.removeClaimButton.setVisibility(removeVisibility);
      this.userNameInclude.setSubtitle(userName);
      this.dateVisitedInclude.setSubtitle(claimDateVisitedDisplay);
      this.statusCard.setCardBackgroundColor(statusColor);
      this.statusIcon.setImageDrawable(drawable);
      TextViewBindingAdapter.setText(this.statusText, statusLabel);
      this.statusText.setTextColor(statusTextColor);
      TextViewBindingAdapter.setText(this.subtextText, subtext);
      kotlin.collections.d_2.x(this.subtextText, hasSubtext);
      TextViewBindingAdapter.setText(this.currencyText, currency);
      this.headerInclude.setShowBackArrow(hasHistory);
      TextViewBindingAdapter.setText(this.categoryText, categoryName);
      kotlin.collections.d_2.p(this.categoryText, categoryImage);
      TextViewBindingAdapter.setText(this.coPaymentLabelText, coPaymentLabel);
      TextViewBindingAdapter.setText(this.coPaymentAmountText, coPaymentAmount);
      TextViewBindingAdapter.setText(this.submittedAmountText, submittedAmount);
    }
    // Bit 0x10 is set only by invalidateAll. Click listeners, fixed titles and toolbar styling are
    // therefore applied on the first pass and after a full invalidation, not on each history
    // change.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.filterButton.setOnClickListener(mCallback3);
      // The rejected label is a format string resource filled with a second string resource.
      TextViewBindingAdapter.setText(this.rejectedText, this.rejectedText.getResources().getString(2131951770,
          this.rejectedText.getResources().getString(2131952370)));
      this.providerInclude.setTitle(getRoot().getResources().getString(2131952347));
      this.viewMcButton.setOnClickListener(mCallback5);
      this.submitMcButton.setOnClickListener(mCallback6);
      this.claimNoInclude.setTitle(getRoot().getResources().getString(2131951811));
      this.removeClaimButton.setOnClickListener(mCallback7);
      this.userNameInclude.setTitle(getRoot().getResources().getString(2131952162));
      this.dateVisitedInclude.setTitle(getRoot().getResources().getString(2131952625));
      this.elrivioCard.setOnClickListener(mCallback4);
      CommonUtils.setDrawableFromId(getRoot(), 2131231210, this.headerInclude);
      this.headerInclude.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), 2131100535));
      CommonUtils.setViewFromId(getRoot(), 2131099796, this.headerInclude);
      this.headerInclude.setBackIcon(DrawableLoader.getDrawable(getRoot().getContext(), 2131231285));
      this.headerInclude.setOnBackClick(mCallback1);
      this.headerInclude.setOptionText(getRoot().getContext().getString(com.sg.brasatix.R.string.toolbar_option_history));
      this.headerInclude.setOnActionClick(mCallback2);
      CommonUtils.setTextFromResource(getRoot(), 2131952269, this.headerInclude);
    }

    // Each include runs its pending bindings after the setters above, so it sees this pass's
    // values; all twelve run even when nothing in this binding was dirty.
    executeBindingsOn(this.headerInclude);
    executeBindingsOn(this.rolloverInclude);
    executeBindingsOn(this.topLineInclude);
    executeBindingsOn(this.claimNoInclude);
    executeBindingsOn(this.claimNoLineInclude);
    executeBindingsOn(this.userNameInclude);
    executeBindingsOn(this.historyDetailInclude);
    executeBindingsOn(this.dateVisitedInclude);
    executeBindingsOn(this.onTopInclude);
    executeBindingsOn(this.providerInclude);
    executeBindingsOn(this.fullLineInclude);
    executeBindingsOn(this.remarksInclude);
  }

  /**
   * Returns true if this binding has dirty bits or any of the twelve includes has pending
   * bindings; the flags are read under the lock, the includes after it.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    if (rolloverInclude.hasPendingBindings()) {
        return true;
    }
    if (topLineInclude.hasPendingBindings()) {
        return true;
    }
    if (claimNoInclude.hasPendingBindings()) {
        return true;
    }
    if (claimNoLineInclude.hasPendingBindings()) {
        return true;
    }
    if (userNameInclude.hasPendingBindings()) {
        return true;
    }
    if (historyDetailInclude.hasPendingBindings()) {
        return true;
    }
    if (dateVisitedInclude.hasPendingBindings()) {
        return true;
    }
    if (onTopInclude.hasPendingBindings()) {
        return true;
    }
    if (providerInclude.hasPendingBindings()) {
        return true;
    }
    if (fullLineInclude.hasPendingBindings()) {
        return true;
    }
    if (remarksInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Assigns bit 0x10 rather than OR-ing it. The data mask 0x15 in executeBindings contains 0x10,
   * so the next pass still recomputes every value and also reapplies listeners and fixed
   * resources. Each include is invalidated too.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    headerInclude.invalidateAll();
    rolloverInclude.invalidateAll();
    topLineInclude.invalidateAll();
    claimNoInclude.invalidateAll();
    claimNoLineInclude.invalidateAll();
    userNameInclude.invalidateAll();
    historyDetailInclude.invalidateAll();
    dateVisitedInclude.invalidateAll();
    onTopInclude.invalidateAll();
    providerInclude.invalidateAll();
    fullLineInclude.invalidateAll();
    remarksInclude.invalidateAll();
    requestRebind();
  }

  /**
   * Passes the owner to every include, so their LiveData observations follow the same lifecycle as
   * this binding.
   */
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
    rolloverInclude.setLifecycleOwner(lifecycleOwner);
    topLineInclude.setLifecycleOwner(lifecycleOwner);
    claimNoInclude.setLifecycleOwner(lifecycleOwner);
    claimNoLineInclude.setLifecycleOwner(lifecycleOwner);
    userNameInclude.setLifecycleOwner(lifecycleOwner);
    historyDetailInclude.setLifecycleOwner(lifecycleOwner);
    dateVisitedInclude.setLifecycleOwner(lifecycleOwner);
    onTopInclude.setLifecycleOwner(lifecycleOwner);
    providerInclude.setLifecycleOwner(lifecycleOwner);
    fullLineInclude.setLifecycleOwner(lifecycleOwner);
    remarksInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Index 1 comes from the header's back-click listener, 2 from its action-click listener, 3 from
   * filterButton, 4 from elrivioCard, 5 from viewMcButton, 6 from submitMcButton and 7 from
   * removeClaimButton. Any other index does nothing, and every case returns quietly when no
   * fragment has been set.
   */
  @Override
  public final void onItemSelected(int sourceId) {
    switch(sourceId) {
        case 1 : {
            BaseFragment fragment = mFragment;
            if (fragment != null) {
                // The view model is taken from the fragment at tap time, not from mViewModel;
                // navigation goes ahead only with a non-null elrivioId.
                String elrivioId = ((ElrivioHistoryViewModel) fragment.getModel()).elrivioId;
                if (elrivioId != null) {
                    ActivityType claim = ActivityType.claim;
                    ActionElrivioHistoryFragmentToActivityHistoryFragment action =
                            new ActionElrivioHistoryFragmentToActivityHistoryFragment(elrivioId, claim);
                    ElrivioHistory history = (ElrivioHistory) ((ElrivioHistoryViewModel) fragment.getModel()).history.getValue();
                    // A missing history still navigates, with a null activityNo argument.
                    String claimNo = history != null ? history.getClaimNo() : null;
                    action.arguments.put("activityNo", claimNo);
                    LogNavUtilsKt.navigateSafely(fragment, action, null);
                }
            }
            break;
        }
        case 2 : {
            BaseFragment fragment = mFragment;
            if (fragment != null) {
                // Index 2 only asks the fragment to navigate back.
                fragment.navigateBack();
            }
            break;
        }
        case 3 : {
            BaseFragment fragment = mFragment;
            if (fragment != null) {
                ElrivioHistory history = (ElrivioHistory) ((ElrivioHistoryViewModel) fragment.getModel()).history.getValue();
                // Needs a loaded history; the whole record is passed together with its
                // getClaimDepId() value and currency.
                if (history != null) {
                    String claimDepId = history.getClaimDepId();
                    String currency = history.getCurrency();
                    LogNavUtilsKt.navigateSafely(fragment,
                            new ActionElrivioHistoryFragmentToElrivioDetailFragment(claimDepId, currency, history), null);
                }
            }
            break;
        }
        case 4 : {
            ElrivioHistoryFragment fragment = mFragment;
            if (fragment != null) {
                String elrivioId = ((ElrivioHistoryViewModel) fragment.getModel()).elrivioId;
                if (elrivioId != null) {
                    HashMap<String, Object> arguments = new HashMap<>();
                    arguments.put("elrivioId", elrivioId);
                    // The tap is dropped while the fragment is not added, before any NavController
                    // lookup.
                    if (!fragment.isAdded()) {
                        break;
                    }
                    androidx.navigation.NavController navController = LogNavUtilsKt.findNavController(fragment);
                    // A null controller also drops the tap.
                    if (navController != null) {
                        try {
                            Bundle bundle = new Bundle();
                            if (arguments.containsKey("elrivioId")) {
                                bundle.putString("elrivioId", (String) arguments.get("elrivioId"));
                            }
                            // The bundle carries only "elrivioId". If the navigate call throws, the
                            // tap does nothing.
                            navController.navigate(2131296374, bundle, null, null);
                        } catch (IllegalArgumentException e) {
                            // Navigation failures are ignored
                        }
                    }
                }
            }
            break;
        }
        case 5 : {
            ElrivioHistoryFragment fragment = mFragment;
            if (fragment != null) {
                ElrivioHistory history = (ElrivioHistory) ((ElrivioHistoryViewModel) fragment.getModel()).history.getValue();
                if (history != null) {
                    String mcId = history.getMcId();
                    // Needs both a loaded history and a non-null mc id, which goes into the bundle
                    // under "id".
                    if (mcId != null) {
                        HashMap<String, Object> arguments = new HashMap<>();
                        arguments.put("id", mcId);
                        if (!fragment.isAdded()) {
                            break;
                        }
                        androidx.navigation.NavController navController = LogNavUtilsKt.findNavController(fragment);
                        if (navController != null) {
                            try {
                                Bundle bundle = new Bundle();
                                if (arguments.containsKey("id")) {
                                    bundle.putString("id", (String) arguments.get("id"));
                                }
                                navController.navigate(2131296376, bundle, null, null);
                            } catch (IllegalArgumentException e) {
                                // Navigation failures are ignored
                            }
                        }
                    }
                }
            }
            break;
        }
        case 6 : {
            BaseFragment fragment = mFragment;
            if (fragment != null) {
                ElrivioHistory history = (ElrivioHistory) ((ElrivioHistoryViewModel) fragment.getModel()).history.getValue();
                if (history != null) {
                    ActionElrivioHistoryFragmentToMcDetailFragment action = new ActionElrivioHistoryFragmentToMcDetailFragment();
                    // The history is wrapped in an McActivity and sent with the claim activity
                    // type.
                    McActivity activity = new McActivity(history);
                    HashMap arguments = action.arguments;
                    arguments.put("activity", activity);
                    ActivityType claim = ActivityType.claim;
                    if (claim == null) {
                        throw new IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value.");
                    }
                    arguments.put("activityType", claim);
                    LogNavUtilsKt.navigateSafely(fragment, action, null);
                }
            }
            break;
        }
        case 7 : {
            androidx.fragment.app.Fragment fragment = mFragment;
            if (fragment != null) {
                // requireContext throws IllegalStateException if the fragment is not attached. The
                // positive button hands the fragment to a DialogClickListener with code 11; the
                // negative button has no listener, so it only dismisses the dialog.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                builder.setTitle(2131952375);
                builder.setMessage(2131952376);
                builder.setPositiveButton(2131952373, new DialogClickListener(11, fragment));
                builder.setNegativeButton(2131951789, null);
                AlertDialog dialog = builder.create();
                int buttonColor = ContextCompat.getColor(fragment.requireContext(), 2131099737);
                // The show listener receives the dialog, the resolved color and the same code 11.
                dialog.setOnShowListener(new DialogShowListener(dialog, buttonColor, 11));
                dialog.show();
            }
            break;
        }
        default:
            break;
    }
  }
}
