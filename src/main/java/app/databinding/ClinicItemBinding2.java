/*
 * Binds a Clinic model onto a clinic card layout and its two included row layouts, using the
 * data-binding dirty-flag pattern. setClinic and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the object's lock, re-reads the
 * displayed values from the Clinic in one pass, and pushes texts, visibilities, alpha, text color
 * and images into the views. The included rows are registered as contained bindings in the
 * constructor, and are flushed, invalidated and given the lifecycle owner together with the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.R;
import com.sg.brasatix.data.model.Clinic;

import java.util.List;

import app.binding.CommonUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drawable.DrawableLoader;

public final class ClinicItemBinding2 extends ClinicCardBinding {
   /**
    * Sized 16 to match the slot count passed to mapBindings; the constructor reads slots 0 through
    * 15 from the resulting array.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);

   public static final SparseIntArray VIEWS_WITH_IDS;

   static {
      // The view at slot 1 hosts two view_full_line includes, which mapBindings places at slots 12
      // and 13 where the constructor casts them to CheckBoxBinding.
      INCLUDES.setIncludes(1, new String[]{"view_full_line", "view_full_line"},
            new int[]{12, 13},
            new int[]{R.layout.view_full_line, R.layout.view_full_line});
      VIEWS_WITH_IDS = new SparseIntArray();
      // Views known only by id get fixed slots 14 and 15 so mapBindings can place them in the
      // array.
      VIEWS_WITH_IDS.put(R.id.layout_tagclinicitem, 14);
      VIEWS_WITH_IDS.put(R.id.image_openclinicitem, 15);
   }

   /**
    * Slot 2 of the mapped views; the base constructor is not given it, so it is held here.
    */
   public final ImageView clinicImageView;

   public final TextView closedView;

   /**
    * Bit set of pending work: 4 marks a new Clinic, 8 a full refresh from invalidateAll, and 1 and
    * 2 come from onFieldChange; executeBindings adds 16 or 32 only to its local copy.
    */
   public long mDirtyFlags;

   /**
    * Maps the inflated view tree into a 16-slot array, with includes and id-only views placed per
    * INCLUDES and VIEWS_WITH_IDS, and hands it to the private constructor.
    */
   public ClinicItemBinding2(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 16, INCLUDES, VIEWS_WITH_IDS));
   }

   private ClinicItemBinding2(View root, Object[] allocations) {
      super(null, root, (MaterialCardView) allocations[0], (FlexboxLayout) allocations[4], (CheckBoxBinding) allocations[12],
            (CheckBoxBinding) allocations[13], (RelativeLayout) allocations[7], (TextView) allocations[10],
            (TextView) allocations[6], (TextView) allocations[5], (TextView) allocations[9], (TextView) allocations[11],
            (TextView) allocations[8]);
      MaterialCardView cardView = (MaterialCardView) allocations[0];
      FlexboxLayout categoriesTags = (FlexboxLayout) allocations[4];
      ImageView imageView = (ImageView) allocations[15];
      CheckBoxBinding rowOne = (CheckBoxBinding) allocations[12];
      CheckBoxBinding rowTwo = (CheckBoxBinding) allocations[13];
      RelativeLayout headerLayout = (RelativeLayout) allocations[7];
      RelativeLayout tagsLayout = (RelativeLayout) allocations[14];
      TextView textView10 = (TextView) allocations[10];
      TextView textView6 = (TextView) allocations[6];
      TextView textView5 = (TextView) allocations[5];
      TextView textView9 = (TextView) allocations[9];
      TextView textView11 = (TextView) allocations[11];
      TextView countText = (TextView) allocations[8];
      // Starts with every bit set; invalidateAll at the end replaces this with 8, so the first
      // executeBindings performs a full refresh.
      mDirtyFlags = -1L;
      // Tags on bound views are cleared once they are held as fields; only the root is tagged, by
      // setRootTag, to point back at this binding.
      this.cardView.setTag(null);
      this.categoriesTags.setTag(null);
      // Included rows become contained bindings so their changes are tied to this binding.
      if (this.rowOne != null) {
         setContainedBinding(this.rowOne);
      }
      if (this.rowTwo != null) {
         setContainedBinding(this.rowTwo);
      }
      ((ConstraintLayout) allocations[1]).setTag(null);
      clinicImageView = (ImageView) allocations[2];
      clinicImageView.setTag(null);
      closedView = (TextView) allocations[3];
      closedView.setTag(null);
      this.headerLayout.setTag(null);
      this.nameText.setTag(null);
      this.priceText.setTag(null);
      this.statusText.setTag(null);
      this.dateText.setTag(null);
      this.detailText.setTag(null);
      this.countText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      // Only variable id 4 is accepted and routed to setClinic; any other id changes nothing and
      // returns false so the caller knows it was not handled.
      if (4 == variableId) {
         setClinic((Clinic) value);
      } else  {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public void setClinic(Clinic value) {
      // The field is assigned before bit 4 is set and the rebind requested, so the next
      // executeBindings reads this Clinic.
      clinic = value;
      synchronized(this) {
         mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(4);
      this.requestRebind();
   }

   public boolean onChangeClinic(int fieldId) {
      // Field id 0 on the observed clinic is reported as handled by setting bit 1; any other field
      // id returns false.
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      // Flags are copied and cleared in one locked step, so changes that arrive while views are
      // being updated set new bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      Clinic clinicModel = this.clinic;
      String textAddress = null;
      int txtDistance = 0;
      int txtAddress = 0;
      List<String> clinicCategories = null;
      String clinicLogo = null;
      String clinicName2 = null;
      int headerVisibility = 0;
      String clinicName = null;
      String txtDate2 = null;
      String clinicAddress = null;
      int textColor = 0;
      int txtDistance_visibility = 0;
      int clinicGone = 0;
      float clinicOpacity = 0.0f;
      String statusText = null;
      // Bits 4 and 8 mean the Clinic was replaced or a full refresh was requested. If the Clinic
      // is null, every text stays null, every visibility stays 0 and the opacity stays 0.0f.
      if ((dirtyFlags & 12 /* 0b1100 */) != 0) {
         boolean clinicNotNull = clinicModel != null;
         if (clinicModel != null) {
            textAddress = clinicModel.getLocationString(this.getRoot().getContext());
            txtDistance = clinicModel.getAddressView();
            txtDate2 = clinicModel.getCurrentTimeBlock();
            clinicCategories = clinicModel.getCategoriesList();
            clinicLogo = clinicModel.getClinicImage();
            txtDistance_visibility = clinicModel.getLocationStringVisibility(this.getRoot().getContext());
            clinicName = clinicModel.getClinicName();
            headerVisibility = clinicModel.getClosedVisibility();
            clinicAddress = clinicModel.getServiceString();
            clinicName2 = clinicModel.getAddressStr();
            txtAddress = clinicModel.getTimeBlockVisibility();
            clinicOpacity = clinicModel.getOpenOpacity();
            textColor = clinicModel.getOpenColor(this.getRoot().getContext());
            statusText = clinicModel.getOpenStatus(this.getRoot().getContext());
         }
         if ((dirtyFlags & 12 /* 0b1100 */) != 0) {
            // Bit 32 or 16 goes only into the local copy, to record whether a Clinic was present;
            // it decides below whether the categories visibility is read.
            dirtyFlags |= clinicNotNull ? 32L : 16L;
         }
         // 8 is the platform's GONE value, so a missing Clinic hides the categories container,
         // while 0 leaves it visible.
         clinicGone = clinicNotNull ? 0 : 8;
      }
      int tags = 0;
      if ((dirtyFlags & 32 /* 0b100000 */) != 0
            && clinicModel != null) {
         tags = clinicModel.getCategoriesStrView();
      }
      int txtStatus = 0;
      if ((dirtyFlags & 12 /* 0b1100 */) != 0) {
         // Example: with dirty 4 and a Clinic, bit 32 is set and getCategoriesStrView becomes the
         // visibility; with a null Clinic, bit 16 is set, clinicGone is 8 and the container is
         // hidden.
         txtStatus = clinicGone != 0 ? 8 : tags;
      }
      if ((dirtyFlags & 12 /* 0b1100 */) != 0) {
         // setAlpha exists only from API 11, so the opacity from getOpenOpacity reaches these six
         // views only on such builds.
         if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.categoriesTags.setAlpha(clinicOpacity);
            this.headerLayout.setAlpha(clinicOpacity);
            this.nameText.setAlpha(clinicOpacity);
            this.priceText.setAlpha(clinicOpacity);
            this.statusText.setAlpha(clinicOpacity);
            this.detailText.setAlpha(clinicOpacity);
         }
         this.categoriesTags.setVisibility(txtStatus);
         kotlin.collections.d_2.b(this.categoriesTags, clinicCategories);
         // The first included row and nameText share the visibility returned by getAddressView.
         this.rowOne.getRoot().setVisibility(txtDistance);
         kotlin.collections.d_2.f(this.clinicImageView, clinicLogo, 
            DrawableLoader.getDrawable(this.clinicImageView.getContext(), 2131231481),
             Boolean.valueOf(true), null, null);
         this.closedView.setVisibility(headerVisibility);
         TextViewBindingAdapter.setText(this.nameText, clinicName2);
         this.nameText.setVisibility(txtDistance);
         TextViewBindingAdapter.setText(this.priceText, textAddress);
         this.priceText.setVisibility(txtDistance_visibility);
         TextViewBindingAdapter.setText(this.statusText, clinicName);
         TextViewBindingAdapter.setText(this.dateText, txtDate2);
         this.dateText.setVisibility(txtAddress);
         TextViewBindingAdapter.setText(this.detailText, clinicAddress);
         // countText shows getOpenStatus in the color returned by getOpenColor.
         TextViewBindingAdapter.setText(this.countText, statusText);
         this.countText.setTextColor(textColor);
      }
      // Bit 8 is raised only by invalidateAll, so these compound drawables are applied on full
      // refreshes and not when only the Clinic changes.
      if ((dirtyFlags & 8 /* 0b1000 */) != 0) {
         CommonUtils.applyDrawableFromContext(this.nameText, 2131231322, this.nameText);
         CommonUtils.applyDrawableFromContext(this.detailText, 2131231324, this.detailText);
      }
      // Included rows are flushed after the card's own views, in the same pass.
      executeBindingsOn(this.rowOne);
      executeBindingsOn(this.rowTwo);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Work is pending if this binding has dirty bits or either included row still has work.
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      if (rowOne.hasPendingBindings()) {
         return true;
      }
      if (rowTwo.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces the bits with 8 alone, which drives both the model block and the drawable
         // block in executeBindings; both rows are invalidated before the rebind is scheduled.
         mDirtyFlags = 8L;
      }
      rowOne.invalidateAll();
      rowTwo.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the clinic and goes to onChangeClinic; local field 1 sets bit 2 on field
      // id 0; any other pair is reported as not handled.
      switch(localFieldId) {
      case 0:
         return onChangeClinic(fieldId);
      case 1:
         // Second row binding changed
         if (fieldId == 0) {
            synchronized(this) {
               mDirtyFlags |= 2L;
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
      // Forwards the owner to both rows so any LiveData they observe follows the same lifecycle as
      // the card.
      super.setLifecycleOwner(owner);
      rowOne.setLifecycleOwner(owner);
      rowTwo.setLifecycleOwner(owner);
   }
}
