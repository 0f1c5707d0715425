/*
 * Holds a view model and fragment that subclasses may set, plus four view references fixed at
 * construction. Both constructors hand the binding component and root to ViewDataBinding. They
 * differ only in the widget and include-binding types they accept and in the count they give the
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sg.brasatix.ui.main.BaseFragment;

public abstract class ElrivioHistoryFragmentBaseBinding extends androidx.databinding.ViewDataBinding {

    public androidx.lifecycle.ViewModel mViewModel;

    public BaseFragment mFragment;

    public final View container;

    public final Button control;

    public final androidx.databinding.ViewDataBinding headerInclude;

    public final androidx.databinding.ViewDataBinding footerInclude;

    /**
     * The switch is stored in the Button-typed control field, and the two includes in
     * ViewDataBinding-typed fields. Callers must cast them back to reach their specific setters.
     */
    public ElrivioHistoryFragmentBaseBinding(Object _bindingComponent, View _root,
                                            LinearLayout container, SwitchMaterial control,
                                            ViewToolbarBinding headerInclude, ContentBaseBinding footerInclude) {
        super(_bindingComponent, _root, 7);
        this.container = container;
        this.control = control;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
    }

    public ElrivioHistoryFragmentBaseBinding(Object _bindingComponent, View _root,
                                            MaterialButton container, MaterialButton control,
                                            CardItemBinding headerInclude, HeaderBodyImageBinding footerInclude) {
        super(_bindingComponent, _root, 6);
        this.container = container;
        this.control = control;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
    }
}
