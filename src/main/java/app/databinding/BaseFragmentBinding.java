package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.sg.brasatix.ui.main.BaseFragment;

/**
 * Base of a screen binding whose only include read by the screen is its toolbar (childBinding):
 * holds the bound view model and fragment (variables 25 and 26).
 */
public abstract class BaseFragmentBinding extends ViewDataBinding {
    public ViewModel viewModel;
    public BaseFragment fragment;
    public final ViewToolbarBinding childBinding;

    protected BaseFragmentBinding(Object bindingComponent, View root, ViewToolbarBinding childBinding) {
        super(bindingComponent, root, 1);
        this.childBinding = childBinding;
    }
}
