package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.ui.help_centre.HelpCentreFragment;

/**
 * The help centre screen's views: three help rows (help desk, contact us, call support) in the
 * buttons layout, the toolbar and the powered-by footer, plus the fragment variable. It observes
 * five local fields.
 */
public abstract class HelpCentreFragmentBinding extends ViewDataBinding {
    public final ClickableTextBinding firstItem;
    public final ClickableTextBinding secondItem;
    public final ClickableTextBinding thirdItem;
    public final LinearLayout buttonsLayout;
    public final ViewToolbarBinding toolbarBinding;
    public final ContentBaseBinding contentBinding;
    public HelpCentreFragment fragment;

    public HelpCentreFragmentBinding(Object bindingComponent, View root, ClickableTextBinding firstItem,
                                     ClickableTextBinding secondItem, ClickableTextBinding thirdItem,
                                     LinearLayout buttonsLayout, ViewToolbarBinding toolbarBinding,
                                     ContentBaseBinding contentBinding) {
        super(bindingComponent, root, 5);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.buttonsLayout = buttonsLayout;
        this.toolbarBinding = toolbarBinding;
        this.contentBinding = contentBinding;
    }
}
