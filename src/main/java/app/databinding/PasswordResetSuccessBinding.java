/*
 * Abstract binding for the screen shown after a password reset. It keeps the back button, success
 * image, title, message and three label views, together with the navBar, toolbar and footer
 * include bindings. mViewModel and mFragment are plain fields with no setters here, so connecting
 * them to views is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.password_reset_success.PasswordResetSuccessFragment;
import com.sg.brasatix.ui.password_reset_success.PasswordResetSuccessViewModel;

public abstract class PasswordResetSuccessBinding extends ViewDataBinding {

    public final MaterialButton backButton;

    public final ImageView successImage;

    public final HeaderBodyImageBinding navBar;

    public final ViewToolbarBinding toolbar;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final ContentBaseBinding footer;



    public PasswordResetSuccessViewModel mViewModel;

    public PasswordResetSuccessFragment mFragment;



    public PasswordResetSuccessBinding(Object bindingComponent, View root, MaterialButton backButton,
        ImageView successImage, HeaderBodyImageBinding navBar,
        ViewToolbarBinding toolbar, TextView titleText, TextView messageText,
        TextView labelOne, TextView labelTwo, TextView labelThree,
        ContentBaseBinding footer) {
        // 9 is passed as the local observable field count for the base class to track.
        super(bindingComponent, root, 9);

        this.backButton = backButton;
        this.successImage = successImage;
        this.navBar = navBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.footer = footer;
    }
}
