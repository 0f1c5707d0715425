/*
 * Abstract binding for the password reset screen. It stores the reset button, logo, title and
 * message views and three include bindings (navBar, toolbar, footer), and exposes viewModel and
 * fragment fields for a subclass to bind. Nothing in this class schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.password_reset.PasswordResetFragment;
import com.sg.brasatix.ui.password_reset.PasswordResetViewModel;

public abstract class PasswordResetBinding extends ViewDataBinding {

    public final MaterialButton resetButton;

    public final ImageView logoImage;

    public final HeaderBodyImageBinding navBar;

    public final ViewToolbarBinding toolbar;

    public final TextView titleText;

    public final TextView messageText;

    public final ContentBaseBinding footer;


    /**
     * Assigning these fields directly marks nothing dirty.
     */
    public PasswordResetViewModel viewModel;

    public PasswordResetFragment fragment;



    public PasswordResetBinding(Object bindingComponent, View root, MaterialButton resetButton,
        ImageView logoImage, HeaderBodyImageBinding navBar,
        ViewToolbarBinding toolbar, TextView titleText, TextView messageText,
        ContentBaseBinding footer) {
        // 7 is the local observable field count the base class reserves for this layout.
        super(bindingComponent, root, 7);

        this.resetButton = resetButton;
        this.logoImage = logoImage;
        this.navBar = navBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footer = footer;
    }
}
