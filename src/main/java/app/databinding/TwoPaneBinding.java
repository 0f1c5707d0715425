/*
 * Abstract binding base with two LinearLayout containers and a title variable. setTitle is
 * abstract, so the concrete subclass decides how the title reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoPaneBinding
extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public String title;

    public TwoPaneBinding(Object object, View view, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(object, view, 0);
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
    }

    public abstract void setTitle(String title);
}
