/*
 * Binds the payment-complete screen to a view model holding transaction and currency LiveData, and
 * to a fragment that handles navigation. setVariable, setFragment, invalidateAll and LiveData
 * change callbacks each set a dirty bit. executeBindings turns the snapshot of bits into the
 * smallest set of view updates: static labels and listeners on a full invalidation, transaction
 * text when the transaction or view model changed, and money amounts when the currency changed as
 * well. Four click listeners call back into onItemSelected with a source id, which reads the
 * fragment at click time to log an analytics event and navigate.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.CheckOutTransaction;
import com.sg.brasatix.data.model.McActivity;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.payment_complete.PaymentCompleteFragment;
import com.sg.brasatix.ui.payment_complete.PaymentCompleteViewModel;

import java.util.HashMap;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.CommonUtils;
import directions.PaymentCompleteDirections;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.util3.LogNavUtilsKt;

public final class PaymentCompleteBinding extends FormFragmentBindingBase implements IndexCallback {
   /**
    * Maps one view ID to slot 22 of the mapBindings array so that view is located by ID.
    */
   public static final SparseIntArray viewIdToIndex;
   /**
    * Bits: 1 means the transaction LiveData changed, 2 the currency LiveData changed, 4 the view
    * model was set, 8 the fragment was set, and 16 a full invalidation. Bits 32 and 64 are set
    * only on a local copy in executeBindings to record whether a transaction exists.
    */
   public long dirtyFlags;
   public final TextView userNameView;
   public final TextView outOfPocketLabel;
   public final TextView companyNameView;
   public final TextView viaCoverageAmountView;
   public final ConstraintLayout outOfPocketContainer;
   public final TextView outOfPocketLongAmountView;
   public final TextView infoButton;
   public final TextView iconView;
   public final TextView clinicNameView;
   public final TextView totalAmountView;
   public final TextView viaCoverageLabel;
   public final TextView txnNoView;
   public final TextView txnDateLabel;
   public final TextView txnDateView;
   public final TextView capLabel;
   public final IndexClickListener backClickListener;
   public final IndexClickListener contactSupportListener;
   public final IndexClickListener submitClickListener;
   public final IndexClickListener closeClickListener;

   static {
      viewIdToIndex = new SparseIntArray();
      viewIdToIndex.put(2131297374, 22);
   }

   public PaymentCompleteBinding(View root) {
      // mapBindings fills 23 slots; slot 22 comes from viewIdToIndex and the rest from the
      // layout's tagged views.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 23, null, viewIdToIndex));
   }

   private PaymentCompleteBinding(View root, Object[] bindings) {
      // Slots 21, 20, 1, 14, 17 and 16 are handed to the base class constructor in the order it
      // declares them.
      super(null, root, (MaterialButton)bindings[21], (MaterialButton)bindings[20], (ImageView)bindings[1], (TextView)bindings[14], (TextView)bindings[17], (TextView)bindings[16]);
      // All bits are set until invalidateAll below replaces them with 16.
      this.dirtyFlags = -1L;
      btnPrimary.setTag((Object)null);
      ((MaterialButton)btnSecondary).setTag((Object)null);
      ((ImageView)this.ivIcon).setTag((Object)null);
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      this.userNameView = (TextView)bindings[10];
      this.userNameView.setTag((Object)null);
      this.outOfPocketLabel = (TextView)bindings[11];
      this.outOfPocketLabel.setTag((Object)null);
      this.companyNameView = (TextView)bindings[12];
      this.companyNameView.setTag((Object)null);
      this.viaCoverageAmountView = (TextView)bindings[13];
      this.viaCoverageAmountView.setTag((Object)null);
      this.outOfPocketContainer = (ConstraintLayout)bindings[15];
      this.outOfPocketContainer.setTag((Object)null);
      this.outOfPocketLongAmountView = (TextView)bindings[18];
      this.outOfPocketLongAmountView.setTag((Object)null);
      this.infoButton = (TextView)bindings[19];
      this.infoButton.setTag((Object)null);
      this.iconView = (TextView)bindings[2];
      this.iconView.setTag((Object)null);
      this.clinicNameView = (TextView)bindings[3];
      this.clinicNameView.setTag((Object)null);
      this.totalAmountView = (TextView)bindings[4];
      this.totalAmountView.setTag((Object)null);
      this.viaCoverageLabel = (TextView)bindings[5];
      this.viaCoverageLabel.setTag((Object)null);
      this.txnNoView = (TextView)bindings[6];
      this.txnNoView.setTag((Object)null);
      this.txnDateLabel = (TextView)bindings[7];
      this.txnDateLabel.setTag((Object)null);
      this.txnDateView = (TextView)bindings[8];
      this.txnDateView.setTag((Object)null);
      this.capLabel = (TextView)bindings[9];
      this.capLabel.setTag((Object)null);
      this.tvTitle.setTag((Object)null);
      ((TextView)this.inputLayout).setTag((Object)null);
      ((TextView)this.includedForm).setTag((Object)null);
      // setRootTag ties this binding to the root view so it can be retrieved from it; the view
      // tags cleared above were only needed by mapBindings.
      this.setRootTag(root);
      // Each listener carries a source id that onItemSelected switches on: close 1, contact
      // support 2, submit 3, back 4. They are created once and attached only on a full
      // invalidation.
      this.backClickListener = new IndexClickListener(this, 4);
      this.contactSupportListener = new IndexClickListener(this, 2);
      this.submitClickListener = new IndexClickListener(this, 3);
      this.closeClickListener = new IndexClickListener(this, 1);
      // Requests the first binding pass; without it the static labels and click listeners would
      // never be attached.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 16 is part of every mask executeBindings tests (23, 21 and 16), so this single bit
         // is enough to redraw everything.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 25 stores the view model directly and marks bit 4; id 26 goes through setFragment; any
      // other id is reported as not handled.
      if (25 == variableId) {
         this.viewModel = (PaymentCompleteViewModel)variable;
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(25);
         this.requestRebind();
      } else {
         if (26 != variableId) {
            return false;
         }

         this.setFragment((PaymentCompleteFragment)variable);
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the transaction LiveData and 1 is the currency LiveData, matching the ids
      // passed to updateLiveDataRegistration in executeBindings. A true result lets the base class
      // schedule a rebind.
      switch(localFieldId) {
      case 0:
         return this.onChangeTransaction(fieldId);
      case 1:
         // Only field id 0 counts as a change; any other id is ignored.
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }

            return true;
         }

         return false;
      default:
         return false;
      }
   }

   /**
    * Marks bit 1 so the next pass recomputes both the transaction text and the amounts.
    */
   public final boolean onChangeTransaction(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   public final void setFragment(PaymentCompleteFragment fragment) {
      this.fragment = fragment;
      synchronized(this) {
         // Bit 8 is in none of the masks in executeBindings. The listeners read this.fragment when
         // clicked, so only the stored reference needs updating, not any view.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(26);
      this.requestRebind();
   }

   @Override
   public final void onItemSelected(int sourceId) {
      if (sourceId == 1) {
         BaseFragment fragment = (PaymentCompleteFragment)this.fragment;
         if (fragment != null) {
            FirebaseAnalytics analytics = fragment.getAnalyticsHandler().analytics;
            if (analytics != null) {
               analytics.logEvent("click_x", null);
            }

            fragment.navigateBack();
         }
      } else if (sourceId == 2) {
         PaymentCompleteFragment fragment = (PaymentCompleteFragment)this.fragment;
         if (fragment != null) {
            FirebaseAnalytics analytics = fragment.getAnalyticsHandler().analytics;
            if (analytics != null) {
               analytics.logEvent("contact_support", null);
            }

            Bundle bundle = new Bundle();
            // Navigation is attempted only while the fragment is attached and a controller is
            // found; the bundle carries no arguments.
            if (fragment.isAdded()) {
               androidx.navigation.NavController navController = LogNavUtilsKt.findNavController(fragment);
               if (navController != null) {
                  try {
                     navController.navigate(2131296355, bundle, null, null);
                  } catch (IllegalArgumentException e) {
                     // navigation failures are ignored
                  }
               }
            }
         }
      } else if (sourceId == 3) {
         BaseFragment fragment = (PaymentCompleteFragment)this.fragment;
         if (fragment != null) {
            // The transaction is read from the view model's LiveData at click time, so a tap
            // before any transaction has arrived does nothing.
            CheckOutTransaction transaction = (CheckOutTransaction)((PaymentCompleteViewModel)fragment.getModel()).transaction.getValue();
            if (transaction != null) {
               // The directions object's argument map receives the activity built from the
               // transaction and the transaction activity type before navigateSafely consumes it.
               PaymentCompleteDirections directions = new PaymentCompleteDirections();
               McActivity activity = new McActivity(transaction);
               HashMap arguments = directions.arguments;
               arguments.put("activity", activity);
               ActivityType activityType = ActivityType.transaction;
               if (activityType == null) {
                  throw new IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value.");
               }

               arguments.put("activityType", activityType);
               LogNavUtilsKt.navigateSafely(fragment, directions, null);
            }
         }
      } else if (sourceId == 4) {
         BaseFragment fragment = (PaymentCompleteFragment)this.fragment;
         if (fragment != null) {
            FirebaseAnalytics analytics = fragment.getAnalyticsHandler().analytics;
            if (analytics != null) {
               analytics.logEvent("back_to_mednefits", null);
            }

            fragment.navigateBack();
         }
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Snapshot and clear under the lock, so changes arriving during this pass set new bits
         // and trigger another pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PaymentCompleteViewModel viewModel = (PaymentCompleteViewModel)this.viewModel;
      CheckOutTransaction transaction = null;
      int hasTransaction;
      String outOfPocketLongDisplay;
      String viaCoverageDisplay;
      String txnTotalAmtDisplay;
      String outOfPocketDisplay;
      String companyName;
      String userName;
      boolean hasCapText;
      String txnNo;
      boolean hasCoPayment;
      String txnClinicName;
      String capText;
      String txnDateCheckoutDisplay;
      String coPaymentText;
      boolean outOfPocket;
      // Mask 23 (1|2|4|16) covers everything that affects the LiveData registrations or the
      // amounts; a change to only the fragment (bit 8) skips all of this.
      if ((flags & 23L) != 0L) {
         androidx.lifecycle.MutableLiveData transactionData;
         androidx.lifecycle.MutableLiveData currencyData;
         if (viewModel != null) {
            transactionData = viewModel.transaction;
            currencyData = viewModel.currency;
         } else {
            currencyData = null;
            transactionData = null;
         }

         // Observes the current LiveData objects under local field ids 0 and 1. Passing null
         // unregisters the previous object, so a replaced or removed view model stops driving this
         // binding.
         this.updateLiveDataRegistration(0, transactionData);
         this.updateLiveDataRegistration(1, currencyData);
         if (transactionData != null) {
            transaction = (CheckOutTransaction)transactionData.getValue();
         } else {
            transaction = null;
         }

         String currency;
         if (currencyData != null) {
            currency = (String)currencyData.getValue();
         } else {
            currency = null;
         }

         // Mask 21 (1|4|16) leaves out currency. For a currency-only change (flags 2), 2 & 21 = 0,
         // so the text fields are neither recomputed nor re-applied, while 2 & 23 = 2 still
         // refreshes the amounts.
         long transactionFlags = flags & 21L;
         if (transactionFlags != 0L) {
            if (transaction != null) {
               companyName = transaction.getCompanyName();
               userName = transaction.getUserName();
               hasCapText = transaction.hasCapText();
               outOfPocket = transaction.isOutOfPocket();
               txnNo = transaction.getTxnNo();
               coPaymentText = transaction.getCoPaymentText();
               hasCoPayment = transaction.hasCoPayment();
               txnClinicName = transaction.getTxnClinicName();
               capText = transaction.getCapText();
               txnDateCheckoutDisplay = transaction.getTxnDateCheckoutDisplay();
            } else {
               companyName = null;
               userName = null;
               txnNo = null;
               coPaymentText = null;
               txnClinicName = null;
               capText = null;
               txnDateCheckoutDisplay = null;
               hasCapText = false;
               outOfPocket = false;
               hasCoPayment = false;
            }

            if (transaction != null) {
               hasTransaction = 1;
            } else {
               hasTransaction = 0;
            }

            if (transactionFlags != 0L) {
               if (hasTransaction != 0) {
                  // Bit 64 lets getSubmitMcVisibility be read only when a transaction exists; bit
                  // 32 marks the null case.
                  flags |= 64L;
               } else {
                  flags |= 32L;
               }
            }
         } else {
            companyName = null;
            userName = null;
            txnNo = null;
            coPaymentText = null;
            txnClinicName = null;
            capText = null;
            txnDateCheckoutDisplay = null;
            hasCapText = false;
            outOfPocket = false;
            hasCoPayment = false;
            hasTransaction = 0;
         }

         // Amounts depend on both the transaction and the currency, so they are computed under the
         // wider mask; a null currency is still passed through to the display methods.
         if (transaction != null) {
            outOfPocketDisplay = transaction.getOutOfPocketDisplay(this.getRoot().getContext(), currency);
            txnTotalAmtDisplay = transaction.getTxnTotalAmtDisplay(this.getRoot().getContext(), currency);
            viaCoverageDisplay = transaction.getViaMednefitsDisplay(this.getRoot().getContext(), currency);
            outOfPocketLongDisplay = transaction.getOutOfPocketLongDisplay(this.getRoot().getContext(), currency);
         } else {
            viaCoverageDisplay = null;
            outOfPocketLongDisplay = null;
            txnTotalAmtDisplay = null;
            outOfPocketDisplay = null;
         }
      } else {
         companyName = null;
         userName = null;
         txnNo = null;
         coPaymentText = null;
         txnClinicName = null;
         capText = null;
         txnDateCheckoutDisplay = null;
         viaCoverageDisplay = null;
         outOfPocketLongDisplay = null;
         txnTotalAmtDisplay = null;
         outOfPocketDisplay = null;
         hasTransaction = 0;
         hasCapText = false;
         outOfPocket = false;
         hasCoPayment = false;
      }

      // Example: a non-null transaction uses getSubmitMcVisibility, while a null one sets 8
      // (View.GONE) and hides the submit button. When mask 21 is clear, the value falls back to 0
      // but is never applied.
      int submitVisibility = (64L & flags) != 0L && transaction != null ? transaction.getSubmitMcVisibility() : 0;
      long transactionFlags = flags & 21L;
      if (transactionFlags != 0L) {
         if (hasTransaction == 0) {
            submitVisibility = 8;
         }
      } else {
         submitVisibility = 0;
      }

      // Bit 16 comes only from invalidateAll, so listeners and formatted labels are applied once
      // per full invalidation, not on every data change.
      if ((flags & 16L) != 0L) {
         btnPrimary.setOnClickListener(this.backClickListener);
         ((MaterialButton)btnSecondary).setOnClickListener(this.submitClickListener);
         ((ImageView)this.ivIcon).setOnClickListener(this.closeClickListener);
         // Each label below is built from the same format string, given a different inner string
         // as its argument.
         TextViewBindingAdapter.setText(this.outOfPocketLabel, this.outOfPocketLabel.getResources().getString(2131952604, this.outOfPocketLabel.getResources().getString(2131951846)));
         this.infoButton.setOnClickListener(this.contactSupportListener);
         CommonUtils.applyDrawableFromContext(this.iconView, 2131231370, (TextView)this.iconView);
         TextViewBindingAdapter.setText(this.viaCoverageLabel, this.viaCoverageLabel.getResources().getString(2131952604, this.viaCoverageLabel.getResources().getString(2131952567)));
         TextViewBindingAdapter.setText(this.txnDateLabel, this.txnDateLabel.getResources().getString(2131952604, this.txnDateLabel.getResources().getString(2131951880)));
         TextViewBindingAdapter.setText(this.capLabel, this.capLabel.getResources().getString(2131952604, this.capLabel.getResources().getString(2131952164)));
      }

      // Applies text and visibility that depend on the transaction alone; a null transaction
      // blanks these texts and passes false to d_2.x.
      if (transactionFlags != 0L) {
         ((MaterialButton)btnSecondary).setVisibility(submitVisibility);
         TextViewBindingAdapter.setText(this.userNameView, userName);
         TextViewBindingAdapter.setText(this.companyNameView, companyName);
         kotlin.collections.d_2.x(this.outOfPocketContainer, outOfPocket);
         kotlin.collections.d_2.x(this.outOfPocketLongAmountView, outOfPocket);
         TextViewBindingAdapter.setText(this.clinicNameView, txnClinicName);
         TextViewBindingAdapter.setText(this.txnNoView, txnNo);
         TextViewBindingAdapter.setText(this.txnDateView, txnDateCheckoutDisplay);
         TextViewBindingAdapter.setText(this.tvTitle, capText);
         kotlin.collections.d_2.x(this.tvTitle, hasCapText);
         TextViewBindingAdapter.setText((TextView)this.inputLayout, coPaymentText);
         kotlin.collections.d_2.x((TextView)this.inputLayout, hasCoPayment);
      }

      // Amount texts are re-applied for transaction, currency, view model or full changes.
      if ((flags & 23L) != 0L) {
         TextViewBindingAdapter.setText(this.viaCoverageAmountView, viaCoverageDisplay);
         TextViewBindingAdapter.setText(this.outOfPocketLongAmountView, outOfPocketLongDisplay);
         TextViewBindingAdapter.setText(this.totalAmountView, txnTotalAmtDisplay);
         TextViewBindingAdapter.setText((TextView)this.includedForm, outOfPocketDisplay);
      }

   }
}
