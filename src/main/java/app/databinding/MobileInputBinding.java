/*
 * Abstract binding base for a layout with a submit button, a mobile number field inside a
 * TextInputLayout, an error text, and two included bindings: a card row and a header-body-image
 * row. The fragment and view model fields stay unset here for a concrete subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.brasatix.ui.mobile_input.MobileInputFragment;
import com.sg.brasatix.ui.mobile_input.MobileInputViewModel;

public abstract class MobileInputBinding
extends ViewDataBinding {
    public final CardItemBinding countryCodeRow;
    public final TextView errorText;
    public MobileInputFragment fragment;
    public final TextInputEditText mobileInput;
    public final TextInputLayout mobileLayout;
    public final HeaderBodyImageBinding mobileRow;
    public final MaterialButton submitButton;
    public MobileInputViewModel viewModel;

    public MobileInputBinding(Object object, View view, MaterialButton materialButton, TextInputEditText textInputEditText, CardItemBinding cardItemBinding, HeaderBodyImageBinding headerBodyImageBinding, TextInputLayout textInputLayout, TextView textView) {
        // 7 is the number of local observable fields a concrete subclass may register for change
        // tracking.
        super(object, view, 7);
        this.submitButton = materialButton;
        this.mobileInput = textInputEditText;
        this.countryCodeRow = cardItemBinding;
        this.mobileRow = headerBodyImageBinding;
        this.mobileLayout = textInputLayout;
        this.errorText = textView;
    }
}
