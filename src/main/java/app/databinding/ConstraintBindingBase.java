package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

/**
 * Here sIncludes is an int, 0, passed as the first g_2 argument. It is not a g1.m_2 table.
 */
public abstract class ConstraintBindingBase extends g_2 {
    public static final int sIncludes = 0;
    public final ConstraintLayout rootLayout;

    public ConstraintBindingBase(Object object, View view, ConstraintLayout rootLayout) {
        super(sIncludes, view, object);

        this.rootLayout = rootLayout;
    }
}
