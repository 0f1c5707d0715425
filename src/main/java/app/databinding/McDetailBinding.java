/*
 * Holds the views of a detail screen: a text input, a submit button, a list, a title and an
 * included toolbar. It also holds the view model and fragment that its bindings read. The abstract
 * class stores only what a concrete subclass passes to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.ui.mc_detail.McDetailFragment;
import com.sg.brasatix.ui.mc_detail.McDetailViewModel;

public abstract class McDetailBinding
extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final TextInputEditText inputText;
    public final LinearLayout rootLayout;
    public final RecyclerView listView;
    public final ViewToolbarBinding toolbarBinding;
    public final TextView titleText;
    public McDetailViewModel viewModel;
    public McDetailFragment fragment;

    /**
     * linearLayout is stored in both rootLayout and containerLayout, and materialButton in both
     * submitButton and button, so each pair always refers to the same view.
     */
    public McDetailBinding(Object object, View root2, LinearLayout linearLayout, MaterialButton materialButton, TextInputEditText textInputEditText, RecyclerView recyclerView, ViewToolbarBinding toolbarBinding, TextView textView) {
        // 13 is the number of observable local fields the subclass may register with
        // ViewDataBinding.
        super(object, root2, 13);
        this.rootLayout = linearLayout;
        this.submitButton = materialButton;
        this.inputText = textInputEditText;
        this.listView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.titleText = textView;
        this.containerLayout = linearLayout;
        this.button = materialButton;
    }

    /** The form's layout and its save button, under the names the binding reads them by. */
    public final LinearLayout containerLayout;
    public final MaterialButton button;
}
