/*
 * Declares the views of the register screen's binding: a barcode scanner, a nested card binding, a
 * submit button and two text views. The constructor stores each view under two names, so every
 * alias field refers to the same object as its original.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sg.brasatix.ui.register.RegisterFragment;
import com.sg.brasatix.ui.register.RegisterViewModel;

public abstract class RegisterBinding extends androidx.databinding.ViewDataBinding {

  public RegisterViewModel viewModel;

  public RegisterFragment fragment;

  public final DecoratedBarcodeView decodedView;

  public final CardItemBinding cardView;

  public final MaterialButton submitBtn;

  public final TextView informationText;

  public final TextView textResult;

  /** The names the fragment and the register binding read the same views by: the scanner, the back arrow include, the how-to-use button, the user's name and title. */
  public final DecoratedBarcodeView barcodeView;

  public final CardItemBinding toolbarBinding;

  public final MaterialButton submitButton;

  public final TextView tvName;

  public final TextView tvTitle;

  /**
   * Passes 1 as the observable local field count to ViewDataBinding.
   */
  public RegisterBinding(Object _bindingComponent, View _root, DecoratedBarcodeView decodedView,
      CardItemBinding cardView, MaterialButton submitBtn, TextView informationText,
      TextView textResult) {
    super(_bindingComponent, _root, 1);
    this.decodedView = decodedView;
    this.cardView = cardView;
    this.submitBtn = submitBtn;
    this.informationText = informationText;
    this.textResult = textResult;
    // The alias assignments add no views: writing through barcodeView or decodedView reaches the
    // same scanner, and likewise for the other four pairs.
    this.barcodeView = decodedView;
    this.toolbarBinding = cardView;
    this.submitButton = submitBtn;
    this.tvName = informationText;
    this.tvTitle = textResult;
  }
}
