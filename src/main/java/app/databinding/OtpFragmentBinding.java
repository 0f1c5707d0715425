/*
 * Holds every view of the OTP screen, including two nested bindings for included layouts, along
 * with the view model and fragment variables. The constructor does no lookup; it only stores what
 * it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.brasatix.ui.otp.OtpFragment;
import com.sg.brasatix.ui.otp.OtpViewModel;

public abstract class OtpFragmentBinding extends ViewDataBinding {
    public final CardItemBinding includeBinding;

    public final Button resendButton;

    public final TextView timerText;

    public final TextInputEditText otpInput;

    public final TextView hintText;

    public final HeaderBodyImageBinding footerBinding;

    public final TextInputLayout otpInputLayout;

    public final TextView messageText;

    public final TextView errorText;

    public final Button backButton;

    public final Button verifyButton;

    public final MaterialCardView cardView;

    public final RelativeLayout container;

    public final MaterialButton submitButton;

    public OtpViewModel mViewModel;

    public OtpFragment mFragment;

    public OtpFragmentBinding(Object _bindingComponent, View _root,
        MaterialButton submitButton, MaterialCardView cardView, TextInputEditText otpInput,
        CardItemBinding includeBinding, HeaderBodyImageBinding footerBinding, RelativeLayout container,
        TextInputLayout otpInputLayout, TextView messageText, Button resendButton, Button verifyButton,
        TextView timerText, TextView errorText, Button backButton, TextView hintText) {
        // The 11 is the number of local fields this binding may observe, which sets the size of
        // the library's table of field observers.
        super(_bindingComponent, _root, 11);
        // The parameter order differs from the field order, so callers must pass views in the
        // constructor's order: submit button, card, input, the two nested bindings, container,
        // input layout, message, resend, verify, timer, error, back, hint.
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.otpInput = otpInput;
        this.includeBinding = includeBinding;
        this.footerBinding = footerBinding;
        this.container = container;
        this.otpInputLayout = otpInputLayout;
        this.messageText = messageText;
        this.resendButton = resendButton;
        this.verifyButton = verifyButton;
        this.timerText = timerText;
        this.errorText = errorText;
        this.backButton = backButton;
        this.hintText = hintText;
    }
}
