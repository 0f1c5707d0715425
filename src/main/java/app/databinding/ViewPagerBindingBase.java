/*
 * Abstract binding base wrapping a ViewPager2 with two variables, an expanded flag and a
 * SchemeGroup. The fields only hold the values; how a new value reaches the views is left to the
 * abstract setters in a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sg.brasatix.data.model.SchemeGroup;

public abstract class ViewPagerBindingBase
extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public boolean expanded;
    public SchemeGroup schemeGroup;
    public final ViewPager2 viewPager;

    public ViewPagerBindingBase(Object object, View view, ViewPager2 viewPager2) {
        super(object, view, 0);
        this.viewPager = viewPager2;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setSchemeGroup(SchemeGroup schemeGroup);
}
