package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the policy instructions screen (fragment_policy_instructions): its toolbar and the instructions text.
 */
public abstract class PolicyInstructionsBaseBinding extends ViewDataBinding {
    public final ViewToolbarBinding toolbar;
    public final TextView titleText;

    protected PolicyInstructionsBaseBinding(Object bindingComponent, View root, ViewToolbarBinding toolbar, TextView titleText) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
