/*
 * Binds a PaymentContinueViewModel and a PaymentContinueFragment onto a checkout layout with
 * toolbar, service line and line shadow includes, and handles the toolbar and pay-button clicks
 * itself through onItemSelected. setVariable, setFragment, invalidateAll and LiveData callbacks
 * routed through onFieldChange set bits in mDirtyFlags. executeBindings takes and clears those
 * bits, then tests bit masks so that only the views fed by a changed source are rewritten.
 * LiveData from the view model is registered under local field ids 0, 2 and 4, so each new value
 * comes back through onFieldChange as bit 1, 4 or 16. A null view model or fragment leaves the
 * related views with default values.
 */
package app.databinding;

import androidx.core.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sg.brasatix.R;
import com.sg.brasatix.data.model.CheckOutContinue;
import com.sg.brasatix.data.model.CheckOutDetail;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.payment_continue.PaymentContinueFragment;
import com.sg.brasatix.ui.payment_continue.PaymentContinueViewModel;

import app.binding.CommonUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.dispatch.TaggedHandler;
import app.drawable.DrawableLoader;
import app.payment.nav.CancelDialogListener;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.DialogShowListener;

public final class PaymentContinueFragmentBinding extends PaymentContinueBinding implements IndexCallback {
   /**
    * Holds 33 slots, matching the count given to mapBindings; slots 19 to 21 hold the includes and
    * slots 22 to 32 hold views found only by id.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(33);

   public static final SparseIntArray VIEWS_WITH_IDS;

   static {
      // Each include is attached to its parent slot: the toolbar at slot 1 holds view_toolbar,
      // slot 2 holds the line shadow layout and slot 3 holds the service line layout.
      INCLUDES.setIncludes(1, new String[]{"view_toolbar"}, new int[]{19}, new int[]{R.layout.view_toolbar});
      INCLUDES.setIncludes(2, new String[]{"view_line_shadow_bottom"}, new int[]{21}, new int[]{R.layout.view_line_shadow_bottom});
      INCLUDES.setIncludes(3, new String[]{"view_service_line"}, new int[]{20},
            new int[]{R.layout.view_service_line});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.divider_top, 22);
      VIEWS_WITH_IDS.put(R.id.address_text_logo, 23);
      VIEWS_WITH_IDS.put(R.id.bar_address_end, 24);
      VIEWS_WITH_IDS.put(R.id.address_text_title, 25);
      VIEWS_WITH_IDS.put(R.id.bar_address_start, 26);
      VIEWS_WITH_IDS.put(R.id.divider_top2, 27);
      VIEWS_WITH_IDS.put(R.id.bar_footer_bottom, 28);
      VIEWS_WITH_IDS.put(R.id.bar_footer_top, 29);
      VIEWS_WITH_IDS.put(R.id.card_address, 30);
      VIEWS_WITH_IDS.put(R.id.divider_bot, 31);
      VIEWS_WITH_IDS.put(R.id.card_payment, 32);
   }

   /**
    * Slot 12; the base constructor is not given it, so it is held here.
    */
   public final TextView viaMednefitsView;

   /**
    * Reports index 2 to onItemSelected, which opens the confirmation dialog.
    */
   public final IndexClickListener payClickListener;

   /**
    * Reports index 1 to onItemSelected, which navigates back.
    */
   public final IndexClickListener toolbarActionListener;

   /**
    * Created lazily in executeBindings and reused afterwards; only its fragment field is updated
    * when the fragment changes.
    */
   public FragmentClickListener primaryLinkListener;

   public FragmentClickListener secondaryLinkListener;

   /**
    * Passed to CompoundButtonBindingAdapter.setListeners as the inverse-binding listener of the
    * agree checkbox.
    */
   public final TaggedHandler agreeChangeListener;

   /**
    * Bits: 1 continue details, 2 service line, 4 agreed flag, 8 toolbar, 16 payment summary, 32
    * line shadow, 64 view model, 128 fragment, 256 full refresh.
    */
   public long mDirtyFlags;

   public PaymentContinueFragmentBinding(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 33, INCLUDES, VIEWS_WITH_IDS));
   }

   private PaymentContinueFragmentBinding(View root, Object[] bindings) {
      super(null, root, (MaterialButton) bindings[18], (MaterialCheckBox) bindings[17], (MaterialCardView) bindings[14], (ImageView) bindings[4],
            (ViewToolbarBinding) bindings[19], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[5],
            (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9],
            (TextView) bindings[15], (ServiceLineBinding) bindings[20], (StubItemBinding) bindings[21]);
      Barrier bariAddressCurrency = (Barrier) bindings[26];
      Barrier barAddressCompany = (Barrier) bindings[24];
      Barrier barFooterCurrency = (Barrier) bindings[28];
      Barrier barFooterCompany = (Barrier) bindings[29];
      MaterialButton btnPay = (MaterialButton) bindings[18];
      MaterialCheckBox cbAgree = (MaterialCheckBox) bindings[17];
      MaterialCardView cardAddress = (MaterialCardView) bindings[23];
      MaterialCardView cardDetail = (MaterialCardView) bindings[14];
      FrameLayout cardPayment = (FrameLayout) bindings[32];
      ImageView clinicImage = (ImageView) bindings[4];
      LinearLayout containerFooter = (LinearLayout) bindings[30];
      ScrollView containerScroll = (ScrollView) bindings[22];
      ViewToolbarBinding inclToolbar = (ViewToolbarBinding) bindings[19];
      TextView txtMednefits = (TextView) bindings[6];
      TextView txtInsurance = (TextView) bindings[7];
      TextView txtObSum = (TextView) bindings[25];
      TextView lbCurrency = (TextView) bindings[13];
      TextView lbInsurance = (TextView) bindings[5];
      TextView lbMednefits = (TextView) bindings[16];
      TextView tvAddress = (TextView) bindings[10];
      TextView tvAddressSub = (TextView) bindings[11];
      TextView tvCoPayment = (TextView) bindings[8];
      TextView tvCoPaymentSub = (TextView) bindings[9];
      TextView txtObRoom = (TextView) bindings[31];
      TextView tvMednefitsText = (TextView) bindings[15];
      ServiceLineBinding vLineShadowBottom = (ServiceLineBinding) bindings[20];
      StubItemBinding vRestart = (StubItemBinding) bindings[21];
      View dividerView = (View) bindings[27];
      // Built before any binding runs, because the full refresh in executeBindings installs it on
      // the checkbox.
      agreeChangeListener = new TaggedHandler(23, this);
      // All bits stay set until invalidateAll below narrows them to 256, so the first
      // executeBindings runs every block.
      mDirtyFlags = -1L;
      this.payButton.setTag(null);
      this.agreeCheckBox.setTag(null);
      this.cardView.setTag(null);
      this.iconView.setTag(null);
      ((CoordinatorLayout) bindings[0]).setTag(null);
      ((Toolbar) bindings[1]).setTag(null);
      viaMednefitsView = (TextView) bindings[12];
      viaMednefitsView.setTag(null);
      ((ConstraintLayout) bindings[2]).setTag(null);
      ((ConstraintLayout) bindings[3]).setTag(null);
      // Each include held by the base class is registered as a contained binding of this one.
      ViewDataBinding toolbar = this.toolbarBinding;
      if (toolbar != null) {
         setContainedBinding(toolbar);
      }
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.amountView.setTag(null);
      this.descriptionView.setTag(null);
      this.detailView1.setTag(null);
      this.detailView2.setTag(null);
      this.detailView3.setTag(null);
      this.detailView4.setTag(null);
      this.detailView5.setTag(null);
      this.detailView6.setTag(null);
      ViewDataBinding serviceLine = this.serviceLineBinding;
      if (serviceLine != null) {
         setContainedBinding(serviceLine);
      }
      ViewDataBinding lineShadow = this.lineShadowBinding;
      if (lineShadow != null) {
         setContainedBinding(lineShadow);
      }
      this.setRootTag(root);
      // Created before invalidateAll so the first full refresh can attach them to the pay button
      // and the toolbar.
      payClickListener = new IndexClickListener(this, 2);
      toolbarActionListener = new IndexClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Id 25 stores the view model directly and sets bit 64; id 26 goes through setFragment; any
      // other id returns false.
      if (25 == variableId) {
         this.viewModel = (PaymentContinueViewModel) variable;
         synchronized(this) {
            this.mDirtyFlags |= 64L;
         }
         this.notifyPropertyChanged(25);
         this.requestRebind();
      } else if (26 == variableId) {
         this.setFragment((PaymentContinueFragment) variable);
      } else  {
         variableSet = false;
      }
      return variableSet;
   }

   /**
    * Handles local field 2, the agreed LiveData, by setting bit 4 when the field id is 0.
    */
   public boolean onChangeModelEnabled(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles local field 0, the continue details LiveData, by setting bit 1 when the field id is
    * 0.
    */
   public boolean onChangeModelCoPayment(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles local field 4, the payment summary LiveData, by setting bit 16 when the field id is
    * 0.
    */
   public boolean onChangeModelText(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles local field 3, the toolbar include, by setting bit 8 when the field id is 0.
    */
   public boolean onChangeToolbarBinding(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles local field 1, the service line include, by setting bit 2 when the field id is 0.
    */
   public boolean onChangeServiceLineBinding(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

   /**
    * Bit 128 together with 256 forms mask 384, which refreshes the link listeners on the checkbox.
    */
   public void setFragment(PaymentContinueFragment fragment) {
      this.fragment = fragment;
      synchronized(this) {
         this.mDirtyFlags |= 128L;
      }
      this.notifyPropertyChanged(26);
      this.requestRebind();
   }

   // 1: toolbar action, 2: pay button
   @Override
   public void onItemSelected(int buttonId) {
      BaseFragment localFragment1;
      // Index 1 comes from toolbarActionListener and navigates back; nothing happens if no
      // fragment is set.
      if (buttonId == 1) {
         localFragment1 = this.fragment;
         if (localFragment1 != null) {
            localFragment1.navigateBack();
         }
      } else if (buttonId == 2) {
         final Fragment localFragment = this.fragment;
         if (localFragment != null) {
            MaterialAlertDialogBuilder localBuilder = new MaterialAlertDialogBuilder(localFragment.requireContext());
            String localString = localFragment.getString(2131951850);
            localBuilder.setTitle(localString);
            localBuilder.setMessage(localFragment.getString(2131952493));
            localBuilder.setCancelable(false);
            localBuilder.setPositiveButton(2131952128, new DialogClickListener(4, localFragment));
            localBuilder.setNegativeButton(2131951789, new CancelDialogListener(0));
            AlertDialog dialog = localBuilder.create();
            int color = ContextCompat.getColor(localFragment.requireContext(), 2131099796);
            // The show listener is set before show, so it receives the dialog together with the
            // color resolved from the fragment's context.
            dialog.setOnShowListener(new DialogShowListener(dialog, color, 3));
            dialog.show();
         }
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public void executeBindings() {
      long dirtyFlags = 0;
      // Flags are copied and cleared in one locked step, so changes arriving during binding set
      // bits for the next pass.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      PaymentContinueViewModel viewModel = this.viewModel;
      PaymentContinueFragment fragment = this.fragment;
      boolean py_enabled = false;
      boolean modelCoPayment = false;
      boolean outOfPocket = false;
      String py_amount = null;
      String py_currency = null;
      String py_coPayment = null;
      String py_clinicImage = null;
      String py_insuranceName = null;
      String py_clinicName = null;
      String py_insuranceUID = null;
      String modelText = null;
      String py_insuranceUID2 = null;
      String py_garden = null;
      androidx.lifecycle.MutableLiveData modelEnabled2 = null;
      // 341 is 256, 64, 16, 4 and 1, every source read from the view model. Example: a new agreed
      // value sets only bit 4, so masks 320, 321 and 336 test false and only the agreed branch
      // runs.
      if ((dirtyFlags & 341 /* 0b101010101 */) != 0) {
         // checkOutDetail is not observed, so the clinic image and name refresh only when the view
         // model is replaced or everything is invalidated.
         if ((dirtyFlags & 320 /* 0b101000000 */) != 0) {
            CheckOutDetail checkOutDetail = null;
            if (viewModel != null) {
               checkOutDetail = viewModel.checkOutDetail;
            }
            if (checkOutDetail != null) {
               py_clinicImage = checkOutDetail.getClinicImage();
               py_clinicName = checkOutDetail.getClinicName();
            }
         }
         if ((dirtyFlags & 321 /* 0b101000001 */) != 0) {
            androidx.lifecycle.MutableLiveData amount = null;
            if (viewModel != null) {
               amount = viewModel.getContinueDetails();
            }
            // Registering under local id 0 makes later values arrive as onFieldChange(0), raising
            // bit 1; a null LiveData clears any earlier registration for that id.
            this.updateLiveDataRegistration(0, amount);
            CheckOutContinue checkOutContinue = null;
            if (amount != null) {
               checkOutContinue = (CheckOutContinue) amount.getValue();
            }
            if (checkOutContinue != null) {
               modelCoPayment = checkOutContinue.hasCoPayment();
               py_coPayment = checkOutContinue.getCoPaymentText();
               modelText = checkOutContinue.getCompanyName();
               outOfPocket = checkOutContinue.isOutOfPocket();
               py_amount = checkOutContinue.getCurrency();
               // Two of the display strings need a Context, which is taken from the root view.
               py_currency = checkOutContinue.getOutOfPocketDisplay(this.getRoot().getContext());
               py_insuranceUID2 = checkOutContinue.getCapText();
               py_insuranceName = checkOutContinue.getUserName();
               py_insuranceUID = checkOutContinue.getViaMednefitsDisplay(this.getRoot().getContext());
            }
         }
         if ((dirtyFlags & 324 /* 0b101000100 */) != 0) {
            if (viewModel != null) {
               modelEnabled2 = viewModel.agreed;
            }
            // Registered as local field 2, so each new agreed value raises bit 4.
            this.updateLiveDataRegistration(2, modelEnabled2);
            Boolean b = null;
            if (modelEnabled2 != null) {
               b = (Boolean) modelEnabled2.getValue();
            }
            // safeUnbox turns a missing value into false, so the pay button stays disabled and the
            // box unchecked until agreed holds true.
            py_enabled = ViewDataBinding.safeUnbox(b);
         }
         if ((dirtyFlags & 336 /* 0b101010000 */) != 0) {
            androidx.lifecycle.MutableLiveData py_info2 = null;
            if (viewModel != null) {
               py_info2 = viewModel.getPaymentSummary();
            }
            // Registered as local field 4, so each new summary value raises bit 16.
            this.updateLiveDataRegistration(4, py_info2);
            String py_amount2 = null;
            if (py_info2 != null) {
               py_amount2 = (String) py_info2.getValue();
            }
            py_garden = py_amount2;
         }
      }
      FragmentClickListener py_coPayment2 = null;
      FragmentClickListener py_insuranceUID3 = null;
      // 384 is 256 plus 128. The two listeners are built once and kept, so later fragment changes
      // only swap their fragment and the checkbox keeps the same listener objects. With a null
      // fragment both locals stay null.
      if ((dirtyFlags & 384 /* 0b110000000 */) != 0 && fragment != null) {
            py_coPayment2 = this.primaryLinkListener;
         if (this.primaryLinkListener == null) {
            py_coPayment2 = new FragmentClickListener(1);
            this.primaryLinkListener = py_coPayment2;
         }
            py_coPayment2.fragment = fragment;
         py_insuranceUID3 = this.secondaryLinkListener;
         if (this.secondaryLinkListener == null) {
            py_insuranceUID3 = new FragmentClickListener(0);
            this.secondaryLinkListener = py_insuranceUID3;
         }
            py_insuranceUID3.fragment = fragment;
      }
      // The same agreed value drives both the pay button's enabled state and the checkbox's
      // checked state.
      if ((dirtyFlags & 324 /* 0b101000100 */) != 0) {
         this.payButton.setEnabled(py_enabled);
         CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, py_enabled);
      }
      // Bit 256 is raised only by invalidateAll, so the listeners, the toolbar setup and the two
      // formatted labels are applied on full refreshes only.
      if ((dirtyFlags & 256 /* 0b100000000 */) != 0) {
         this.payButton.setOnClickListener(this.payClickListener);
         CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.agreeChangeListener);
         CommonUtils.setDrawableFromId(this.getRoot(), 2131231210, this.toolbarBinding);
         CommonUtils.setViewFromId(this.getRoot(), 2131099796, this.toolbarBinding);
         this.toolbarBinding.setOnActionClick(this.toolbarActionListener);
         CommonUtils.setTextFromResource(this.getRoot(), 2131952394, this.toolbarBinding);
         // The label's format string receives a second resource string as its argument.
         TextViewBindingAdapter.setText(this.detailView2, this.detailView2.getResources().getString(2131952604, this.detailView2.getResources().getString(2131951846)));
         TextViewBindingAdapter.setText(this.detailView4, this.detailView4.getResources().getString(2131952604, this.detailView4.getResources().getString(2131952164)));
      }
      if ((dirtyFlags & 384 /* 0b110000000 */) != 0) {
         android.support.v4.media.session.a_2.l(this.agreeCheckBox, this.agreeCheckBox.getResources().getString(2131952341), py_coPayment2, null, null);
         android.support.v4.media.session.a_2.m(this.agreeCheckBox, this.agreeCheckBox.getResources().getString(2131952476), py_insuranceUID3, null);
      }
      // Every value here comes from the CheckOutContinue held by the continue details LiveData;
      // when it holds null, the values are written as null or false.
      if ((dirtyFlags & 321 /* 0b101000001 */) != 0) {
         kotlin.collections.d_2.x(this.cardView, outOfPocket);
         TextViewBindingAdapter.setText(this.viaMednefitsView, py_insuranceUID);
         TextViewBindingAdapter.setText(this.titleView, py_amount);
         TextViewBindingAdapter.setText(this.amountView, py_insuranceUID2);
         TextViewBindingAdapter.setText(this.detailView1, py_coPayment);
         kotlin.collections.d_2.x(this.detailView1, modelCoPayment);
         TextViewBindingAdapter.setText(this.detailView3, modelText);
         TextViewBindingAdapter.setText(this.detailView5, py_insuranceName);
         TextViewBindingAdapter.setText(this.detailView6, py_currency);
      }
      // Image and name from checkOutDetail are written only under mask 320, matching the branch
      // that read them.
      if ((dirtyFlags & 320 /* 0b101000000 */) != 0) {
         kotlin.collections.d_2.f(this.iconView, py_clinicImage, 
            DrawableLoader.getDrawable(this.iconView.getContext(), 2131231481),
             Boolean.valueOf(true), null, null);
         TextViewBindingAdapter.setText(this.descriptionView, py_clinicName);
      }
      if ((dirtyFlags & 336 /* 0b101010000 */) != 0) {
         // subtitleView shows the payment summary string exactly as the LiveData holds it.
         TextViewBindingAdapter.setText(this.subtitleView, py_garden);
      }
      // Includes are flushed after this binding's own views, in the same pass.
      executeBindingsOn(this.toolbarBinding);
      executeBindingsOn(this.serviceLineBinding);
      executeBindingsOn(this.lineShadowBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Work is pending if this binding has dirty bits or any of the three includes still has
         // work.
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      if (toolbarBinding.hasPendingBindings()) {
         return true;
      }
      if (serviceLineBinding.hasPendingBindings()) {
         return true;
      }
      if (lineShadowBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 256 is part of every mask that executeBindings tests, so a full invalidation rewrites
         // every view and reattaches the listeners.
         mDirtyFlags = 256L;
      }
      toolbarBinding.invalidateAll();
      serviceLineBinding.invalidateAll();
      lineShadowBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Maps local field ids to dirty bits: 0 to 1, 1 to 2, 2 to 4, 3 to 8, 4 to 16 and 5 to 32,
      // each only when the field id is 0.
      switch(localFieldId) {
      case 0:
         return onChangeModelCoPayment(fieldId);
      case 1:
         return onChangeServiceLineBinding(fieldId);
      case 2:
         return onChangeModelEnabled(fieldId);
      case 3:
         return onChangeToolbarBinding(fieldId);
      case 4:
         return onChangeModelText(fieldId);
      case 5:
         // Line shadow binding changed
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 32L;
            }
            return true;
         }
         return false;
      default:
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      // LiveData registered in executeBindings is observed only while a lifecycle owner is set;
      // the three includes get the same owner.
      super.setLifecycleOwner(owner);
      toolbarBinding.setLifecycleOwner(owner);
      serviceLineBinding.setLifecycleOwner(owner);
      lineShadowBinding.setLifecycleOwner(owner);
   }
}
