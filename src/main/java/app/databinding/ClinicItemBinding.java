/*
 * Binds one clinic card. setClinic or invalidateAll records a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears those bits, reads display values from the clinic, and
 * pushes them into the name, location, image, indicator, closed-label and category views. Bit 1
 * means the clinic changed and bit 2 means everything is invalid; either one redraws the whole
 * card. A null clinic still updates every view, with null text, zero colour and opacity, and
 * hidden categories.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.data.model.Clinic;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drawable.DrawableLoader;

public final class ClinicItemBinding extends ClinicCardBaseBinding {
   /**
    * Maps two view IDs to slots 7 and 8 of the array that mapBindings fills, so those views are
    * also located by ID.
    */
   public static final SparseIntArray viewIdToIndex2;
   /**
    * Bit 1 means the clinic changed and bit 2 means a full invalidation. Bits 4 and 8 are set only
    * on a local copy inside executeBindings.
    */
   public long dirtyFlags;
   public final View indicatorView;
   public final ImageView imageView;
   public final TextView closedLabelView;

   static {
      viewIdToIndex2 = new SparseIntArray();
      viewIdToIndex2.put(2131296659, 7);
      viewIdToIndex2.put(2131296490, 8);
   }

   public ClinicItemBinding(View root) {
      // mapBindings fills a nine-slot array from the layout; the private constructor turns slots 0
      // to 6 into the card views.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, viewIdToIndex2));
   }

   private ClinicItemBinding(View root, Object[] bindings) {
      super((Object)null, root, (MaterialCardView)bindings[0], (FlexboxLayout)bindings[4], (TextView)bindings[6], (TextView)bindings[5]);
      // Starts with all bits set, though invalidateAll at the end of the constructor replaces this
      // with 2.
      this.dirtyFlags = -1L;
      // Clearing the tags that mapBindings used to find views leaves them free for other uses;
      // setRootTag then ties this binding to the root so it can be retrieved from it.
      this.cardView.setTag((Object)null);
      this.categoriesLayout.setTag((Object)null);
      this.indicatorView = (View)bindings[1];
      this.indicatorView.setTag((Object)null);
      this.imageView = (ImageView)bindings[2];
      this.imageView.setTag((Object)null);
      this.closedLabelView = (TextView)bindings[3];
      this.closedLabelView.setTag((Object)null);
      this.locationView.setTag((Object)null);
      this.nameView.setTag((Object)null);
      this.setRootTag(root);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 4, the clinic, is accepted; any other id returns false so the caller
      // knows it was not handled.
      if (4 == variableId) {
         this.setClinic((Clinic)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setClinic(Clinic clinic) {
      this.clinic = clinic;
      synchronized(this) {
         // OR-ing keeps a pending full invalidation (bit 2) that has not been executed yet.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Reading and zeroing under the lock means a setClinic that lands after this point sets a
         // fresh bit and schedules another pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Clinic clinic = this.clinic;
      String location = null;
      // Mask 3 is nonzero for either a clinic change or a full invalidation; with neither bit set,
      // no view is touched.
      long clinicFlags = flags & 3L;
      String clinicName;
      int closedVisibility;
      int openColor;
      int hasClinic;
      String clinicImage;
      List<String> categoriesEllipsisList;
      float openOpacity;
      if (clinicFlags != 0L) {
         if (clinic != null) {
            location = clinic.getLocationString(this.getRoot().getContext());
            clinicImage = clinic.getClinicImage();
            clinicName = clinic.getClinicName();
            closedVisibility = clinic.getClosedVisibility();
            categoriesEllipsisList = clinic.getCategoriesEllipsisList();
            openOpacity = clinic.getOpenOpacity();
            openColor = clinic.getOpenColor(this.getRoot().getContext());
         } else {
            clinicImage = null;
            clinicName = null;
            categoriesEllipsisList = null;
            openColor = 0;
            closedVisibility = 0;
            openOpacity = 0.0F;
         }

         if (clinic != null) {
            hasClinic = 1;
         } else {
            hasClinic = 0;
         }

         if (clinicFlags != 0L) {
            if (hasClinic != 0) {
               // Bit 8 lets getCategoriesStrView be read only from a real clinic; bit 4 marks the
               // null case.
               flags |= 8L;
            } else {
               flags |= 4L;
            }
         }
      } else {
         categoriesEllipsisList = null;
         clinicName = null;
         clinicImage = null;
         openColor = 0;
         closedVisibility = 0;
         openOpacity = 0.0F;
         hasClinic = 0;
      }

      int categoriesVisibility = (8L & flags) != 0L && clinic != null ? clinic.getCategoriesStrView() : 0;
      long bindFlags = flags & 3L;
      // Example: a non-null clinic sets bit 8 and uses getCategoriesStrView. A null clinic leaves
      // hasClinic at 0, so categoriesVisibility becomes 8 (View.GONE) and the category layout is
      // hidden.
      if (bindFlags != 0L) {
         if (hasClinic == 0) {
            categoriesVisibility = 8;
         }
      } else {
         categoriesVisibility = 0;
      }

      if (bindFlags != 0L) {
         // setAlpha exists only from API 11, so the getOpenOpacity fade is skipped on older builds
         // while the other view updates still run.
         if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
            this.categoriesLayout.setAlpha(openOpacity);
            this.locationView.setAlpha(openOpacity);
            this.nameView.setAlpha(openOpacity);
         }

         this.categoriesLayout.setVisibility(categoriesVisibility);
         kotlin.collections.d_2.b(this.categoriesLayout, categoriesEllipsisList);
         this.indicatorView.setBackground(new ColorDrawable(openColor));
         ImageView imageView = this.imageView;
         // The clinic's image value is passed to d_2.f together with a drawable loaded from
         // resources and Boolean.TRUE.
         kotlin.collections.d_2.f(imageView, clinicImage, DrawableLoader.getDrawable(imageView.getContext(), 2131231481), Boolean.TRUE, null, null);
         this.closedLabelView.setVisibility(closedVisibility);
         TextViewBindingAdapter.setText(this.locationView, location);
         TextViewBindingAdapter.setText(this.nameView, clinicName);
      }

   }
}
