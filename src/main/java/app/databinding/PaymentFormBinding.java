/*
 * Declares a binding with a toolbar, three text views and three included input bindings. It
 * exposes variables for a language settings fragment and view model, plus a lifecycle owner. Two
 * constructors fill the same fields from different concrete view types.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.ui.language_settings.LanguageSettingsFragment;
import com.sg.brasatix.ui.language_settings.LanguageSettingsViewModel;

public abstract class PaymentFormBinding extends androidx.databinding.ViewDataBinding {
   public final View rootView;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView footerView;
   public final ViewToolbarBinding toolbarBinding;
   public final ServiceLineBinding firstInputBinding;
   public final ServiceLineBinding secondInputBinding;
   public final ContentBaseBinding thirdInputBinding;
   public LanguageSettingsFragment fragment;
   public LanguageSettingsViewModel viewModel;
   public androidx.lifecycle.LifecycleOwner lifecycleOwner;

   /**
    * Takes a ConstraintLayout and plain text views, with the toolbar as the second view argument.
    */
   public PaymentFormBinding(Object bindingComponent, View view, ConstraintLayout rootView, ViewToolbarBinding toolbarBinding, TextView titleView, TextView subtitleView, TextView footerView, ServiceLineBinding firstInputBinding, ServiceLineBinding secondInputBinding, ContentBaseBinding thirdInputBinding) {
      // The 7 reserves seven observable local field slots, the same count in both constructors.
      super(bindingComponent, view, 7);
      this.rootView = rootView;
      this.toolbarBinding = toolbarBinding;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.footerView = footerView;
      this.firstInputBinding = firstInputBinding;
      this.secondInputBinding = secondInputBinding;
      this.thirdInputBinding = thirdInputBinding;
   }

   /**
    * Takes a MaterialButton and TextInputEditText views, which fit the View and TextView fields.
    * Here the toolbar comes after the three text views, so argument order differs between the two
    * constructors.
    */
   public PaymentFormBinding(Object bindingComponent, View view, MaterialButton rootView, TextInputEditText titleView, TextInputEditText subtitleView, TextInputEditText footerView, ViewToolbarBinding toolbarBinding, ServiceLineBinding firstInputBinding, ServiceLineBinding secondInputBinding, ContentBaseBinding thirdInputBinding) {
      super(bindingComponent, view, 7);
      this.rootView = rootView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.footerView = footerView;
      this.toolbarBinding = toolbarBinding;
      this.firstInputBinding = firstInputBinding;
      this.secondInputBinding = secondInputBinding;
      this.thirdInputBinding = thirdInputBinding;
   }
}
