/*
 * Binds one PolicyCoverage to a card: an icon drawable, a title and an employee-type text.
 * setCoverage, or setVariable with id 21, stores the item, sets bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings runs when either bit is set. It reads all three values
 * from the coverage using the root view's Context and writes them in one step. Nothing is
 * observed, so onFieldChange always returns false and every update comes through setCoverage or
 * invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.data.model.PolicyCoverage;

public final class PolicyCoverageBinding extends ViewDataBinding {
   public static final int NONE;
   public final MaterialCardView cardView;
   public final ImageView iconView;
   public final TextView titleText;
   public final TextView employeeTypeText;
   public PolicyCoverage coverage;
   public long dirtyFlags;

   static {
      NONE = 0;
   }

   public PolicyCoverageBinding(View view) {
      // Four slots hold the views: the card at 0, the icon at 1, the title at 2 and the
      // employee-type text at 3. There are no includes and no views mapped by id.
      this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
   }

   private PolicyCoverageBinding(View root, Object[] bindings) {
      super(null, root, 0);
      this.cardView = (MaterialCardView)bindings[0];
      this.dirtyFlags = -1L;
      this.cardView.setTag((String)null);
      this.iconView = (ImageView)bindings[1];
      this.iconView.setTag((String)null);
      this.titleText = (TextView)bindings[2];
      this.titleText.setTag((String)null);
      this.employeeTypeText = (TextView)bindings[3];
      this.employeeTypeText.setTag((String)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (21 == variableId) {
         // Any variable id other than 21 returns false and leaves the coverage unchanged.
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

      this.notifyPropertyChanged(21);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PolicyCoverage coverage = this.coverage;
      String employeeTypePolicyNo = null;
      String Title = null;
      Drawable IconDrawable = null;
      // With a null coverage all three values stay null, so the icon and both texts are cleared
      // instead of keeping what they showed before.
      if ((dirtyFlags & 3L) != 0L && coverage != null) {
         Title = coverage.getTitle();
         employeeTypePolicyNo = coverage.getEmployeeTypePolicyNo(this.getRoot().getContext());
         IconDrawable = coverage.getIconDrawable(this.getRoot().getContext());
      }

      // After setCoverage the flags are 1, and 1 & 3 is nonzero, so the views update. A fresh
      // binding has flags 2 from invalidateAll and updates too.
      if ((dirtyFlags & 3L) != 0L) {
         this.iconView.setImageDrawable(IconDrawable);
         TextViewBindingAdapter.setText(this.titleText, Title);
         TextViewBindingAdapter.setText(this.employeeTypeText, employeeTypePolicyNo);
      }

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
         // Replaces the -1 set in the constructor with bit 2, the only bit besides 1 that
         // executeBindings tests.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
