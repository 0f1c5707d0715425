/*
 * Declares the views, included bindings and variables of a payment-continue layout. It holds a pay
 * button, an agreement check box, a card with an icon, title, subtitle, amount and description
 * views, six detail lines and two included bindings. The generated subclass fills fragment and
 * viewModel and runs the bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sg.brasatix.ui.payment_continue.PaymentContinueFragment;
import com.sg.brasatix.ui.payment_continue.PaymentContinueViewModel;

public abstract class PaymentContinueBinding extends androidx.databinding.ViewDataBinding {
   public final MaterialButton payButton;
   public final MaterialCheckBox agreeCheckBox;
   public final MaterialCardView cardView;
   public final ImageView iconView;
   public final ViewToolbarBinding toolbarBinding;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView amountView;
   public final TextView descriptionView;
   public final TextView detailView1;
   public final TextView detailView2;
   public final TextView detailView3;
   public final TextView detailView4;
   public final TextView detailView5;
   public final TextView detailView6;
   public final ServiceLineBinding serviceLineBinding;
   public final StubItemBinding lineShadowBinding;
   public PaymentContinueFragment fragment;
   public PaymentContinueViewModel viewModel;

   /**
    * Every view argument is stored in a final field, so the binding holds the same views for its
    * whole life.
    */
   public PaymentContinueBinding(Object bindingComponent, View view, MaterialButton payButton, MaterialCheckBox agreeCheckBox, MaterialCardView cardView, ImageView iconView, ViewToolbarBinding toolbarBinding, TextView titleView, TextView subtitleView, TextView amountView, TextView descriptionView, TextView detailView1, TextView detailView2, TextView detailView3, TextView detailView4, TextView detailView5, TextView detailView6, ServiceLineBinding addressBinding, StubItemBinding footerBinding) {
      // The 6 reserves six observable local field slots for the concrete subclass to register
      // observables or LiveData in.
      super(bindingComponent, view, 6);
      this.payButton = payButton;
      this.agreeCheckBox = agreeCheckBox;
      this.cardView = cardView;
      this.iconView = iconView;
      this.toolbarBinding = toolbarBinding;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.amountView = amountView;
      this.descriptionView = descriptionView;
      this.detailView1 = detailView1;
      this.detailView2 = detailView2;
      this.detailView3 = detailView3;
      this.detailView4 = detailView4;
      this.detailView5 = detailView5;
      this.detailView6 = detailView6;
      // The parameter names differ from the field names: addressBinding is stored as
      // serviceLineBinding and footerBinding as lineShadowBinding, so callers must pass them in
      // these last two positions.
      this.serviceLineBinding = addressBinding;
      this.lineShadowBinding = footerBinding;
   }
}
