/*
 * Base binding that holds the root ConstraintLayout and inflates activity_image_edit through the
 * default data-binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.R;

public abstract class ConstraintBindingBase extends ViewDataBinding {
    /**
     * Passed as the local field count to ViewDataBinding, so no observables are tracked.
     */
    public static final int sIncludes = 0;
    public final ConstraintLayout rootLayout;

    public ConstraintBindingBase(Object object, View view, ConstraintLayout rootLayout) {
        super(object, view, sIncludes);

        this.rootLayout = rootLayout;
    }

    /** Inflates activity_image_edit, the layout this binding serves. */
    public static ConstraintBindingBase inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller places the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_edit, null, false, DataBindingUtil.getDefaultComponent());
    }
}
