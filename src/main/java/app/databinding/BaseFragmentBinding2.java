/*
 * Abstract data binding that holds three views of a fragment layout and an optional header
 * binding. Both constructors fill the same View-typed fields, so code that reads leftView,
 * rightView and containerView works with either widget set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.main.BaseFragment;

public abstract class BaseFragmentBinding2 extends ViewDataBinding {

    public Object headerBinding;
    public final View leftView;
    public final View rightView;
    public final View containerView;
    public BaseFragment fragment;

    public BaseFragmentBinding2(final Object _bindingComponent, final View _root, final MaterialButton leftView,
                                final MaterialButton rightView, final ImageView containerView) {

        // The 1 is the number of observable local fields an implementing subclass may register.
        // This constructor leaves headerBinding null; only the layout constructor sets it.
        super(_bindingComponent, _root, 1);
        this.leftView = leftView;
        this.rightView = rightView;
        this.containerView = containerView;
    }

    public BaseFragmentBinding2(final Object _bindingComponent, final View _root, final LinearLayout leftView,
                                final LinearLayout rightView, final ConstraintLayout containerView,
                                final VersionInfoBinding headerBinding) {
        super(_bindingComponent, _root, 1);
        this.leftView = leftView;
        this.rightView = rightView;
        this.containerView = containerView;
        this.headerBinding = headerBinding;
    }

}
