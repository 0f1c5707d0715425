/*
 * Abstract binding for the password-warning layout. It holds two buttons, a message view and a
 * title view. A subclass implements setViewModel, and inflate builds the binding from
 * dialog_password_warning.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.dialog_password_warning.PasswordWarningViewModel;

public abstract class PasswordWarningBinding2 extends ViewDataBinding {

    public static final int NONE = 0;

    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final TextView messageView;
    public final TextView titleView;

    public PasswordWarningViewModel viewModel;

    public PasswordWarningBinding2(final Object _bindingComponent, final View _root, final MaterialButton confirmButton,
                                   final MaterialButton cancelButton, final TextView messageView, final TextView titleView) {

        // NONE means this binding tracks no observable local fields.
        super(_bindingComponent, _root, NONE);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(final PasswordWarningViewModel model);

    /** Inflates dialog_password_warning on its own, without a parent. */
    public static PasswordWarningBinding2 inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attach false, the root gets no parent layout params and is added
        // nowhere, so the caller must place it. The result is cast to this type, so a layout bound
        // to another class fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.dialog_password_warning, null, false);
    }
}
