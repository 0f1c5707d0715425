/*
 * Abstract binding for the payment amount screen. It holds the amount input, the submit button,
 * the included toolbar binding and the fragment and view model variables for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.ui.payment_amount.PaymentAmountFragment;
import com.sg.brasatix.ui.payment_amount.PaymentAmountViewModel;

public abstract class PaymentAmountBinding extends ViewDataBinding {

    public PaymentAmountFragment fragment;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final MaterialButton submitButton;

    @Nullable
    public final ViewToolbarBinding toolbarBinding;

    public PaymentAmountViewModel viewModel;

    public PaymentAmountBinding(Object object, View view, MaterialButton materialButton, TextInputEditText editText, ViewToolbarBinding binding) {
        // Reserves four local field slots for observed values.
        super(object, view, 4);
        this.submitButton = materialButton;
        this.amountInput = editText;
        this.toolbarBinding = binding;
    }

    /** The included toolbar's binding. */
    public ViewToolbarBinding getToolbar() {
        // May return null, since the toolbar field is nullable.
        return toolbarBinding;
    }
}
