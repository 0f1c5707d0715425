/*
 * Declares the common shape of a clinic card binding: four view references fixed at construction,
 * a mutable clinic variable, and an abstract setter. Concrete subclasses implement the setter to
 * store the clinic, mark it dirty and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.data.model.Clinic;

public abstract class ClinicCardBaseBinding extends androidx.databinding.ViewDataBinding {
   public static final int bindingVersion;
   /**
    * Holds the last value passed to setClinic; the subclass reads it when bindings execute.
    */
   public Clinic clinic;
   public final MaterialCardView cardView;
   public final FlexboxLayout categoriesLayout;
   public final TextView locationView;
   public final TextView nameView;

   static {
      bindingVersion = 0;
   }

   public ClinicCardBaseBinding(Object bindingComponent, View view, MaterialCardView cardView, FlexboxLayout categoriesLayout, TextView locationView, TextView nameView) {
      // The zero tells the base binding there are no observable local fields, so clinic changes
      // arrive only through setClinic.
      super(bindingComponent, view, 0);
      this.cardView = cardView;
      this.categoriesLayout = categoriesLayout;
      this.locationView = locationView;
      this.nameView = nameView;
   }

   public abstract void setClinic(Clinic clinic);

    /** Inflates the item_clinic layout. */
    public static ClinicCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.item_clinic, root, attachToRoot);
    }
}
