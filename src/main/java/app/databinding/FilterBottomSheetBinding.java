/*
 * Declares the binding for the clinic filter bottom sheet: two buttons, two chip groups, five
 * chips, a card, the root layout and two text views found when the layout is mapped, plus a view
 * model field. The static inflate method builds the layout and returns its binding in one step,
 * and a concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.sg.brasatix.R;
import com.sg.brasatix.ui.view.filter_bottomsheet.FilterBottomViewModel;

public abstract class FilterBottomSheetBinding extends androidx.databinding.ViewDataBinding {

    public static final int sIncludeIndex;

    public FilterBottomViewModel viewModel;

    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final ChipGroup sortGroup;
    @NonNull
    public final ChipGroup typeGroup;
    @NonNull
    public final Chip chipFirst;
    @NonNull
    public final Chip chipSecond;
    @NonNull
    public final Chip chipThird;
    @NonNull
    public final Chip chipFourth;
    @NonNull
    public final Chip chipFifth;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;

    static {
        sIncludeIndex = 0;
    }

    public FilterBottomSheetBinding(Object bindingComponent, View view, MaterialButton applyButton,
                                       MaterialButton resetButton, ChipGroup sortGroup, ChipGroup typeGroup,
                                       Chip chipFirst, Chip chipSecond, Chip chipThird, Chip chipFourth,
                                       Chip chipFifth, CardView cardView, LinearLayout rootLayout,
                                       TextView titleText, TextView countText) {
        // The 4 is how many local fields the base binding observes. Each view is stored as given,
        // so the caller must pass non-null views to keep the NonNull promises.
        super(bindingComponent, view, 4);
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.sortGroup = sortGroup;
        this.typeGroup = typeGroup;
        this.chipFirst = chipFirst;
        this.chipSecond = chipSecond;
        this.chipThird = chipThird;
        this.chipFourth = chipFourth;
        this.chipFifth = chipFifth;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.countText = countText;
    }

    /** Inflates bottomsheet_clinic_filter and binds it through DataBinderMapperImpl. */
    public static FilterBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No component is given by the caller, so the default one is used. With attachToRoot
        // false, the root only supplies layout parameters and the inflated view is not added to
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_clinic_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract: any binding returned by inflate is a concrete subclass, which must implement this.
     */
    public abstract void setViewModel(FilterBottomViewModel viewModel);
}
