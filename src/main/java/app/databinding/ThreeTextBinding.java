/*
 * Holds three text views of a bottom sheet (title, subtitle and value) as a concrete subclass
 * passes them. The static inflate builds the binding through the default data-binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.R;

public abstract class ThreeTextBinding
extends ViewDataBinding {
    public static final int layoutIdFlag = 0;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public ThreeTextBinding(Object object, View view, TextView textView, TextView textView2, TextView textView3) {
        // 0 local fields: nothing in this binding is observed.
        super(object, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
    }

    /** Inflates bottomsheet_support, the layout this binding serves. */
    public static ThreeTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_support, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
