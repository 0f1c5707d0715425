/*
 * Binds the bill-detail screen to a BillDetailViewModel and a BillDetailFragment. It fills the
 * member, visit, medical-certificate and total-amount views from the view model's detail LiveData,
 * and switches whole sections between VISIBLE (0) and GONE (8). Setters and change callbacks only
 * OR bits into dirtyFlags under the object lock and then request a rebind. executeBindings later
 * snapshots and clears those bits, recomputes only what the set bits cover, and then runs the
 * eight included child bindings. The detail LiveData is observed as local field 1, so each new
 * BillDetail arrives through onFieldChange as bit 0x2, while back-arrow clicks arrive through
 * onItemSelected and go to the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import com.sg.brasatix.data.model.BillDetail;
import com.sg.brasatix.data.model.BillDiagnosis;
import com.sg.brasatix.data.model.BillMedicalCert;
import com.sg.brasatix.data.model.BillMemberInfo;
import com.sg.brasatix.data.model.BillSection;
import com.sg.brasatix.data.model.BillTransactionSummary;
import com.sg.brasatix.data.model.BillVisitingInfo;
import com.sg.brasatix.ui.bill_detail.BillDetailFragment;
import com.sg.brasatix.ui.bill_detail.BillDetailViewModel;
import com.sg.brasatix.ui.main.BaseFragment;

import java.util.List;

public final class BillDetailBinding extends BillDetailBaseBinding
  implements IndexCallback
{
  /**
   * Include table for mapBindings: for each parent slot it lists the included layout names, the
   * binding slots their child bindings go into, and their layout resource ids.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  /**
   * Maps view ids to the slots mapBindings stores those views in; slots 29 and 30 are handed to
   * the base constructor as RecyclerViews.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  /**
   * Created with index 1, so a click on it calls onItemSelected(1); it is attached to the summary
   * binding's action click during the initial bind.
   */
  public final IndexClickListener backCallback;
  
  // dirty bits: 0x1 toolbar, 0x2 detail, 0x4 view model, 0x8 fragment, 0x10 initial bind
  public long dirtyFlags = -1L;
  
  /**
   * Child binding for the view_full_line include in slot 21, inside the visit layout; slots 23, 25
   * and 26 hold the other three full-line includes.
   */
  @Nullable
  public final PlaceholderBinding fullLineBinding0;
  
  @Nullable
  public final PlaceholderBinding fullLineBinding1;
  
  @Nullable
  public final PlaceholderBinding fullLineBinding2;
  
  @Nullable
  public final PlaceholderBinding fullLineBinding3;
  
  /**
   * Child binding for the view_company_hr_info include in slot 24; its title is set once from a
   * string resource on the initial bind.
   */
  @Nullable
  public final TitleSubtitleBinding infoMedicalCertificateBinding;
  
  /**
   * Child binding for the item_end include in slot 27, under the FrameLayout at slot 19.
   */
  @Nullable
  public final ToolbarOnlyBinding itemEndBinding;
  
  /**
   * Child binding for the item_diagnosis include in slot 22; it receives the primary BillDiagnosis
   * and is shown or hidden together with the primary diagnosis label.
   */
  @Nullable
  public final BillDiagnosisBinding diagnosisBinding;
  
  /**
   * Slot 12 layout; its visibility follows medicalCertVisibility, which depends on whether the
   * detail has a medical certificate.
   */
  @NonNull
  public final LinearLayout llMemberInfo;
  
  /**
   * Slot 16 layout; its visibility follows sectionsVisibility, which depends on whether bill
   * sections are present.
   */
  @NonNull
  public final LinearLayout layoutCertificate;
  
  @NonNull
  public final LinearLayout layoutVisit;
  
  @NonNull
  public final TextView tvCertNo;
  
  @NonNull
  public final TextView tvCheckoutDate;
  
  @NonNull
  public final TextView tvDatePeriod;
  
  @NonNull
  public final TextView tvDobType;
  
  @NonNull
  public final TextView tvIllnessType;
  
  @NonNull
  public final TextView tvIllnessTypeValue;
  
  @NonNull
  public final TextView tvMemberName;
  
  @NonNull
  public final TextView tvNoOfDays;
  
  @NonNull
  public final TextView tvPrimaryDiagnosisLabel;
  
  @NonNull
  public final TextView tvProvider;
  
  @NonNull
  public final TextView tvSecondaryDiagnosis;
  
  @NonNull
  public final TextView tvTotalAmount;
  
  static
  {
    // 31 slots in total: 0 to 19 are views of this layout, 20 to 27 are include bindings, and 28
    // to 30 come from VIEW_IDS.
    INCLUDES = new ViewDataBinding.IncludedLayouts(31);
    // Each call gives the parent slot, the included layout names, the slots their child bindings
    // take, and their layout ids; here the Toolbar at slot 1 includes view_toolbar into slot 20.
    INCLUDES.setIncludes(1, new String[]{"view_toolbar"}, new int[]{20}, new int[]{2131493143});
    // The visit layout at slot 6 holds two includes: a full line in slot 21 and the diagnosis item
    // in slot 22.
    INCLUDES.setIncludes(6, new String[]{"view_full_line", "item_diagnosis"}, new int[]{21, 22}, new int[]{2131493127, 2131493028});
    INCLUDES.setIncludes(12, new String[]{"view_full_line", "view_company_hr_info"}, new int[]{23, 24}, new int[]{2131493127, 2131493125});
    INCLUDES.setIncludes(16, new String[]{"view_full_line"}, new int[]{25}, new int[]{2131493127});
    INCLUDES.setIncludes(17, new String[]{"view_full_line"}, new int[]{26}, new int[]{2131493127});
    INCLUDES.setIncludes(19, new String[]{"item_end"}, new int[]{27}, new int[]{2131493031});
    VIEW_IDS.put(2131297150, 28);
    VIEW_IDS.put(2131297126, 29);
    VIEW_IDS.put(2131297138, 30);
  }
  
  public BillDetailBinding(@NonNull View root)
  {
    // mapBindings walks the view tree once and returns the 31-element array that the private
    // constructor unpacks by slot.
    this(root, mapBindings(null, root, 31, INCLUDES, VIEW_IDS));
  }
  
  private BillDetailBinding(View root, Object[] bindings)
  {
    // Super runs first and receives the RecyclerViews at slots 29, 11 and 30 and the toolbar
    // include binding at slot 20.
    super(null, root, (RecyclerView)bindings[29], (RecyclerView)bindings[11], (RecyclerView)bindings[30], (ViewToolbarBinding)bindings[20]);
    ((CoordinatorLayout)bindings[0]).setTag(null);
    ((Toolbar)bindings[1]).setTag(null);
    // For views of this layout, setTag(null) removes the marker tag each view was located by; the
    // same step repeats for every directly bound view below.
    this.tvSecondaryDiagnosis = ((TextView)bindings[10]);
    this.tvSecondaryDiagnosis.setTag(null);
    this.llMemberInfo = ((LinearLayout)bindings[12]);
    this.llMemberInfo.setTag(null);
    this.fullLineBinding1 = ((PlaceholderBinding)bindings[23]);
    // setContainedBinding links each child binding to this one, so the child takes part in this
    // binding's rebinds.
    setContainedBinding(this.fullLineBinding1);
    this.infoMedicalCertificateBinding = ((TitleSubtitleBinding)bindings[24]);
    setContainedBinding(this.infoMedicalCertificateBinding);
    this.tvCertNo = ((TextView)bindings[13]);
    this.tvCertNo.setTag(null);
    this.tvNoOfDays = ((TextView)bindings[14]);
    this.tvNoOfDays.setTag(null);
    this.tvDatePeriod = ((TextView)bindings[15]);
    this.tvDatePeriod.setTag(null);
    this.layoutCertificate = ((LinearLayout)bindings[16]);
    this.layoutCertificate.setTag(null);
    this.fullLineBinding2 = ((PlaceholderBinding)bindings[25]);
    setContainedBinding(this.fullLineBinding2);
    ((LinearLayout)bindings[17]).setTag(null);
    this.fullLineBinding3 = ((PlaceholderBinding)bindings[26]);
    setContainedBinding(this.fullLineBinding3);
    this.tvTotalAmount = ((TextView)bindings[18]);
    this.tvTotalAmount.setTag(null);
    ((FrameLayout)bindings[19]).setTag(null);
    this.itemEndBinding = ((ToolbarOnlyBinding)bindings[27]);
    setContainedBinding(this.itemEndBinding);
    this.tvMemberName = ((TextView)bindings[2]);
    this.tvMemberName.setTag(null);
    this.tvDobType = ((TextView)bindings[3]);
    this.tvDobType.setTag(null);
    this.tvProvider = ((TextView)bindings[4]);
    this.tvProvider.setTag(null);
    this.tvCheckoutDate = ((TextView)bindings[5]);
    this.tvCheckoutDate.setTag(null);
    this.layoutVisit = ((LinearLayout)bindings[6]);
    this.layoutVisit.setTag(null);
    this.fullLineBinding0 = ((PlaceholderBinding)bindings[21]);
    setContainedBinding(this.fullLineBinding0);
    this.diagnosisBinding = ((BillDiagnosisBinding)bindings[22]);
    setContainedBinding(this.diagnosisBinding);
    this.tvIllnessType = ((TextView)bindings[7]);
    this.tvIllnessType.setTag(null);
    this.tvIllnessTypeValue = ((TextView)bindings[8]);
    this.tvIllnessTypeValue.setTag(null);
    this.tvPrimaryDiagnosisLabel = ((TextView)bindings[9]);
    this.tvPrimaryDiagnosisLabel.setTag(null);
    this.diagnosesRecyclerView.setTag(null);
    setContainedBinding(this.summaryBinding);
    // Associates this binding with the root view so it can be looked up from that view later.
    setRootTag(root);
    this.backCallback = new IndexClickListener(this, 1);
    // Replaces the -1 start value with the initial-bind bit 0x10 and invalidates every child, so
    // the first executeBindings fills every view and runs the one-time setup.
    invalidateAll();
  }
  
  /**
   * Handles changes on local field 0: only field id 0 marks bit 0x1 and returns true; any other
   * field id reports no change.
   */
  public final boolean onToolbarChanged(int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // Own bits are checked under the lock first; only when none are set are the children asked,
    // and any single child with pending work makes the result true.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if ((this.summaryBinding.hasPendingBindings()) || (this.fullLineBinding0.hasPendingBindings()) || (this.diagnosisBinding.hasPendingBindings()) || (this.fullLineBinding1.hasPendingBindings()) || (this.infoMedicalCertificateBinding.hasPendingBindings()) || (this.fullLineBinding2.hasPendingBindings()) || (this.fullLineBinding3.hasPendingBindings()) || (this.itemEndBinding.hasPendingBindings())) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning instead of OR-ing drops any other pending bits; 0x10 alone is enough because
      // every recompute mask below (0x16, 0x14, 0x10) includes it.
      this.dirtyFlags = 16L;
    }
    this.summaryBinding.invalidateAll();
    this.fullLineBinding0.invalidateAll();
    this.diagnosisBinding.invalidateAll();
    this.fullLineBinding1.invalidateAll();
    this.infoMedicalCertificateBinding.invalidateAll();
    this.fullLineBinding2.invalidateAll();
    this.fullLineBinding3.invalidateAll();
    this.itemEndBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local field 0 is delegated to onToolbarChanged; local field 1 is the detail LiveData
    // registered in executeBindings and marks bit 0x2; any other id returns false.
    if (localFieldId != 0)
    {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }
      if (fieldId == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x2;
          changed = true;
        }
      }
      return changed;
    }
    return onToolbarChanged(fieldId);
  }
  
  @Override
  public final void onItemSelected(int sourceId)
  {
    // The fragment is copied to a local before the null check; sourceId is not examined, so every
    // callback routed here navigates back.
    BaseFragment currentFragment = fragment;
    if (currentFragment != null) {
      currentFragment.navigateBack();
    }
  }
  
  public final void setFragment(@Nullable BillDetailFragment fragment)
  {
    // The fragment is read only at click time, so bit 0x8 gates no view update in executeBindings.
    this.fragment = fragment;
    synchronized (this)
    {
      dirtyFlags |= 0x8;
    }
    // 26 is the id that setVariable routes to this setter; notifying it tells observers of this
    // binding that the fragment changed.
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  
  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    // Passing the owner down ties every child's LiveData observers to the same lifecycle as this
    // binding's own.
    super.setLifecycleOwner(lifecycleOwner);
    this.summaryBinding.setLifecycleOwner(lifecycleOwner);
    this.fullLineBinding0.setLifecycleOwner(lifecycleOwner);
    this.diagnosisBinding.setLifecycleOwner(lifecycleOwner);
    this.fullLineBinding1.setLifecycleOwner(lifecycleOwner);
    this.infoMedicalCertificateBinding.setLifecycleOwner(lifecycleOwner);
    this.fullLineBinding2.setLifecycleOwner(lifecycleOwner);
    this.fullLineBinding3.setLifecycleOwner(lifecycleOwner);
    this.itemEndBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, @Nullable Object value)
  {
    // Id 25 stores the view model and marks bit 0x4, which recomputes both the title and the
    // detail views; id 26 goes to setFragment; unknown ids return false.
    if (25 == variableId)
    {
      viewModel = (BillDetailViewModel)value;
      synchronized (this)
      {
        dirtyFlags |= 0x4;
      }
      notifyPropertyChanged(25);
      requestRebind();
    }
    else
    {
      if (26 != variableId) {
        return false;
      }
      setFragment((BillDetailFragment)value);
    }
    return true;
  }
  
  @Override
  public final void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      // Snapshot and clear under the lock, so bits set while the binding runs are kept for the
      // next pass instead of being lost.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BillDetailViewModel currentViewModel = this.viewModel;
    // 0x16 is detail 0x2, view model 0x4 and initial bind 0x10 combined; any of these recomputes
    // every detail-derived value.
    long detailDirty = dirty & 0x16L;
    String billAmount;
    boolean hasVisitingInfo;
    String noOfDays;
    int sectionsVisibility;
    int medicalCertVisibility;
    String provider;
    String typeDob;
    String certNo;
    String illnessType;
    BillDiagnosis primaryDiagnosis;
    String checkoutFormat;
    String memberName;
    String datePeriod;
    int visitingInfoVisibility;
    BillVisitingInfo visitingInfo;
    String title;
    if (detailDirty != 0L)
    {
      // The title is recomputed only on the view-model or initial-bind bits; a detail-only change
      // leaves it null here, and it is not applied below because 0x14 is then clear.
      title = (dirty & 0x14L) != 0L && currentViewModel != null ? currentViewModel.transactionNo : null;
      LiveData<BillDetail> detailData;
      if (currentViewModel != null) {
        detailData = currentViewModel.detail;
      } else {
        detailData = null;
      }
      // Re-registering on each recompute moves the observer to the current view model's LiveData,
      // or drops it when there is none, so later values reach onFieldChange as local field 1.
      updateLiveDataRegistration(1, detailData);
      BillDetail detail;
      if (detailData != null) {
        detail = detailData.getValue();
      } else {
        detail = null;
      }
      List<BillSection> billSections;
      BillMemberInfo memberInfo;
      BillTransactionSummary transactionSummary;
      String currency;
      BillMedicalCert medicalCert;
      if (detail != null)
      {
        transactionSummary = detail.getTransactionSummary();
        currency = detail.getCurrency();
        billSections = detail.getBillSections();
        medicalCert = detail.getMedicalCert();
        visitingInfo = detail.getVisitingInfo();
        memberInfo = detail.getMemberInfo();
      }
      else
      {
        memberInfo = null;
        transactionSummary = null;
        currency = null;
        medicalCert = null;
        billSections = null;
        visitingInfo = null;
      }
      // Formatting needs both the summary and the detail's currency, resolved with the root view's
      // context; with no summary, the total text is set to null.
      billAmount = transactionSummary != null ? transactionSummary.getBillAmountFormatted(getRoot().getContext(), currency) : null;
      boolean hasBillSections = billSections != null;
      boolean hasMedicalCert = medicalCert != null;
      hasVisitingInfo = visitingInfo != null;
      if (detailDirty != 0L) {
        // These bits record which branch was taken: 0x1000 or 0x800 for bill sections, and 0x4000
        // or 0x2000 for the certificate.
        dirty |= hasBillSections ? 4096L : 2048L;
      }
      if ((dirty & 0x16L) != 0L) {
        dirty |= hasMedicalCert ? 16384L : 8192L;
      }
      if ((dirty & 0x16L) != 0L) {
        // 66880 is 0x10540 and 33440 is 0x82A0; only the first includes 0x100, 0x400 and 0x10000,
        // so the three visiting-info visibility getters below run only when visitingInfo is
        // present. Example: with visiting info, dirty gains 0x100 and
        // getPrimaryDiagnosisVisibility() is read; without it the value stays 0 and is replaced by
        // 8 anyway.
        dirty |= hasVisitingInfo ? 66880L : 33440L;
      }
      // Without a certificate, all three certificate texts become null and their TextViews are
      // cleared.
      if (medicalCert != null)
      {
        noOfDays = medicalCert.getNoOfDaysFormat(getRoot().getContext());
        datePeriod = medicalCert.getDatePeriod(getRoot().getContext());
        certNo = medicalCert.getNo();
      }
      else
      {
        datePeriod = null;
        certNo = null;
        noOfDays = null;
      }
      if (visitingInfo != null)
      {
        illnessType = visitingInfo.getIllnessType();
        primaryDiagnosis = visitingInfo.getPrimaryDiagnosis();
      }
      else
      {
        illnessType = null;
        primaryDiagnosis = null;
      }
      if (memberInfo != null)
      {
        checkoutFormat = memberInfo.getCheckoutFormat();
        memberName = memberInfo.getName();
        typeDob = memberInfo.getTypeDob(getRoot().getContext());
        provider = memberInfo.getProvider();
      }
      else
      {
        provider = null;
        typeDob = null;
        checkoutFormat = null;
        memberName = null;
      }
      // 0 is View.VISIBLE and 8 is View.GONE, so each section is shown only when its part of the
      // detail is non-null. Example: a detail with no medical certificate gives
      // medicalCertVisibility 8.
      sectionsVisibility = hasBillSections ? 0 : 8;
      medicalCertVisibility = hasMedicalCert ? 0 : 8;
      visitingInfoVisibility = hasVisitingInfo ? 0 : 8;
    }
    else
    {
      // When no relevant bit is set, these defaults are computed but never applied, because every
      // view update below is gated on the same bits.
      primaryDiagnosis = null;
      checkoutFormat = null;
      sectionsVisibility = 0;
      visitingInfoVisibility = 0;
      billAmount = null;
      title = null;
      datePeriod = null;
      medicalCertVisibility = 0;
      memberName = null;
      visitingInfo = null;
      noOfDays = null;
      hasVisitingInfo = false;
      certNo = null;
      illnessType = null;
      typeDob = null;
      provider = null;
    }
    // Each visibility comes from the visiting info's own getter, and only when the matching branch
    // bit was set above.
    int primaryDiagnosisVisibility = (dirty & 0x100L) != 0L && visitingInfo != null ? visitingInfo.getPrimaryDiagnosisVisibility() : 0;
    int secondaryDiagnosisVisibility = (dirty & 0x400L) != 0L && visitingInfo != null ? visitingInfo.getSecondaryDiagnosisVisibility() : 0;
    int illnessTypeVisibility = (dirty & 0x10000L) != 0L && visitingInfo != null ? visitingInfo.getIllnessTypeVisibility() : 0;
    long bindDirty = dirty & 0x16L;
    int illnessTypeRowVisibility;
    int primaryRowVisibility;
    int secondaryRowVisibility;
    if (bindDirty != 0L)
    {
      // A missing visiting info forces GONE (8) on the illness-type row and on both diagnosis
      // rows, whatever the getters would return.
      illnessTypeRowVisibility = hasVisitingInfo ? illnessTypeVisibility : 8;
      primaryRowVisibility = !hasVisitingInfo ? 8 : primaryDiagnosisVisibility;
      secondaryRowVisibility = !hasVisitingInfo ? 8 : secondaryDiagnosisVisibility;
    }
    else
    {
      primaryRowVisibility = 0;
      illnessTypeRowVisibility = 0;
      secondaryRowVisibility = 0;
    }
    if (bindDirty != 0L)
    {
      // The secondary visibility drives both this label and diagnosesRecyclerView further down.
      this.tvSecondaryDiagnosis.setVisibility(secondaryRowVisibility);
      this.llMemberInfo.setVisibility(medicalCertVisibility);
      TextViewBindingAdapter.setText(this.tvCertNo, certNo);
      TextViewBindingAdapter.setText(this.tvNoOfDays, noOfDays);
      TextViewBindingAdapter.setText(this.tvDatePeriod, datePeriod);
      this.layoutCertificate.setVisibility(sectionsVisibility);
      TextViewBindingAdapter.setText(this.tvTotalAmount, billAmount);
      TextViewBindingAdapter.setText(this.tvMemberName, memberName);
      TextViewBindingAdapter.setText(this.tvDobType, typeDob);
      TextViewBindingAdapter.setText(this.tvProvider, provider);
      TextViewBindingAdapter.setText(this.tvCheckoutDate, checkoutFormat);
      this.layoutVisit.setVisibility(visitingInfoVisibility);
      // The diagnosis item's root is hidden together with the primary label, and the item still
      // receives a null diagnosis when none is present.
      this.diagnosisBinding.getRoot().setVisibility(primaryRowVisibility);
      this.diagnosisBinding.setBillDiagnosis(primaryDiagnosis);
      this.tvIllnessType.setVisibility(illnessTypeRowVisibility);
      TextViewBindingAdapter.setText(this.tvIllnessTypeValue, illnessType);
      this.tvIllnessTypeValue.setVisibility(illnessTypeRowVisibility);
      this.tvPrimaryDiagnosisLabel.setVisibility(primaryRowVisibility);
      this.diagnosesRecyclerView.setVisibility(secondaryRowVisibility);
    }
    // Initial-bind-only setup: fixed resources that do not change for this screen, plus the back
    // action click on the summary binding.
    if ((0x10 & dirty) != 0L)
    {
      this.infoMedicalCertificateBinding.setTitle(getRoot().getResources().getString(2131952483));
      CommonUtils.setDrawableFromId(getRoot(), 2131231210, this.summaryBinding);
      CommonUtils.setViewFromId(getRoot(), 2131099796, this.summaryBinding);
      this.summaryBinding.setOnActionClick(this.backCallback);
    }
    // The summary title follows the view model's transactionNo and is pushed only on a view-model
    // change or the initial bind.
    if ((dirty & 0x14) != 0L) {
      this.summaryBinding.setTitle(title);
    }
    // Children run last, so the values just pushed into them are applied in this same pass.
    executeBindingsOn(this.summaryBinding);
    executeBindingsOn(this.fullLineBinding0);
    executeBindingsOn(this.diagnosisBinding);
    executeBindingsOn(this.fullLineBinding1);
    executeBindingsOn(this.infoMedicalCertificateBinding);
    executeBindingsOn(this.fullLineBinding2);
    executeBindingsOn(this.fullLineBinding3);
    executeBindingsOn(this.itemEndBinding);
  }
}
