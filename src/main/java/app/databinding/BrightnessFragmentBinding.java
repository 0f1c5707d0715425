/*
 * Declares the data binding for the image brightness editor. It holds final references to the
 * included toolbar and footer bindings, the two icons, the brightness preview, the slider and the
 * value label. Setting the fragment is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.R;

import com.sg.brasatix.ui.editimage.brightness.BrightnessFragment;

public abstract class BrightnessFragmentBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;
    public final app.databinding.ViewToolbarBinding toolbarLayout;
    public final StubItemBinding footerLayout;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final com.sg.brasatix.ui.editimage.view.BrightnessView brightnessView;
    public final com.google.android.material.slider.Slider slider;
    public final android.widget.TextView valueText;


    public BrightnessFragment fragment;

    static {
        DEFAULT_VALUE = 0;
    }

    public BrightnessFragmentBinding(
            Object _bindingComponent, View _root, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, com.sg.brasatix.ui.editimage.view.BrightnessView brightnessView,
            com.google.android.material.slider.Slider slider, app.databinding.ViewToolbarBinding toolbarLayout, android.widget.TextView valueText, StubItemBinding footerLayout) {
        // The 2 tells the base class how many local observable fields to reserve tracking slots
        // for.
        super(_bindingComponent, _root, 2);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.brightnessView = brightnessView;
        this.slider = slider;
        this.toolbarLayout = toolbarLayout;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
    }
    public abstract void setFragment(BrightnessFragment fragment);

    /** Inflates fragment_edit_image_brightness, the layout this binding serves. */
    public static BrightnessFragmentBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToParent false means the returned binding's root is not
        // attached to any view group, so the caller must add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_image_brightness, null, false, DataBindingUtil.getDefaultComponent());
    }
}
