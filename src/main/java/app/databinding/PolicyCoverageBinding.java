package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.TextAdapters;

import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.data.model.PolicyCoverage;

/**
 * Binds one PolicyCoverage to a card with an icon, a title and an employee-type line. There are no
 * observed fields, so only setCoverage or q() leads to a rebind.
 */
public final class PolicyCoverageBinding extends ViewDataBinding {
   public static final int NONE;
   public final MaterialCardView cardView;
   public final ImageView iconView;
   public final TextView titleText;
   public final TextView employeeTypeText;
   public PolicyCoverage coverage;
   /**
    * Bit 1 means the coverage was set, bit 2 the initial pass from q(). Guarded by
    * synchronized(this).
    */
   public long dirtyFlags;

   static {
      NONE = 0;
   }

   public PolicyCoverageBinding(View view) {
      // Four bound views, with no includes and no id-only views.
      this(view, ViewDataBinding.s(view, 4, null, null));
   }

   private PolicyCoverageBinding(View root, Object[] bindings) {
      super(0, root, null);
      this.cardView = (MaterialCardView)bindings[0];
      this.dirtyFlags = -1L;
      this.cardView.setTag((String)null);
      this.iconView = (ImageView)bindings[1];
      this.iconView.setTag((String)null);
      this.titleText = (TextView)bindings[2];
      this.titleText.setTag((String)null);
      this.employeeTypeText = (TextView)bindings[3];
      this.employeeTypeText.setTag((String)null);
      this.z(root);
      this.q();
   }

   @Override
   public final boolean A(int variableId, Object variable) {
      boolean variableSet = true;
      // Variable id 21 is the coverage; other ids return false.
      if (21 == variableId) {
         this.setCoverage((PolicyCoverage)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   public final void setCoverage(PolicyCoverage Coverage) {
      this.coverage = Coverage;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.h(21);
      this.v();
   }

   @Override
   public final void k() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PolicyCoverage coverage = this.coverage;
      String employeeTypePolicyNo = null;
      String Title = null;
      Drawable IconDrawable = null;
      // Mask 3 accepts either bit. A null coverage leaves all three values null, so the views are
      // cleared rather than keeping old content.
      if ((dirtyFlags & 3L) != 0L && coverage != null) {
         Title = coverage.getTitle();
         employeeTypePolicyNo = coverage.getEmployeeTypePolicyNo(this.d.getContext());
         IconDrawable = coverage.getIconDrawable(this.d.getContext());
      }

      if ((dirtyFlags & 3L) != 0L) {
         this.iconView.setImageDrawable(IconDrawable);
         TextAdapters.setText(this.titleText, Title);
         TextAdapters.setText(this.employeeTypeText, employeeTypePolicyNo);
      }

   }

   @Override
   public final boolean o() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void q() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.v();
   }

   @Override
   public final boolean t(int localFieldId, int fieldId, Object object) {
      // No observable fields exist, so no field change is ever reported.
      return false;
   }
}
