/*
 * Holds references to the buttons, the image, two lists with their containers, the text views, the
 * swipe-refresh layout and three included bindings for one screen, plus mutable viewModel and
 * fragment variables. The constructor only stores what it is given. A concrete subclass must map
 * the views, supply them, and set the two variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.ui.benefits.BenefitsFragment;
import com.sg.brasatix.ui.benefits.BenefitsViewModel;

public abstract class BenefitsFragmentBinding extends ViewDataBinding {

    /**
     * Left null by the constructor. These two fields are the only ones that can change after
     * construction.
     */
    public BenefitsViewModel viewModel;
    public BenefitsFragment fragment;
    public final MaterialButton btnLeft;
    public final MaterialButton btnRight;
    public final ImageView ivIcon;
    public final ToolbarOnlyBinding includedCompanyInfo;
    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    public final RecyclerView rvFirst;
    public final RecyclerView rvSecond;
    public final SwipeRefreshLayout refreshLayout;
    public final ViewToolbarBinding includedInfo;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final TextView tvFourth;
    public final StubItemBinding includedItemEnd;

    public BenefitsFragmentBinding(Object includedViews, View root, MaterialButton btnLeft, MaterialButton btnRight,
                                   ImageView ivIcon, ToolbarOnlyBinding includedCompanyInfo, LinearLayout llFirst,
                                   LinearLayout llSecond, RecyclerView rvFirst, RecyclerView rvSecond,
                                   SwipeRefreshLayout refreshLayout, ViewToolbarBinding includedInfo, TextView tvFirst,
                                   TextView tvSecond, TextView tvThird, TextView tvFourth,
                                   StubItemBinding includedItemEnd) {
        // The first argument goes to ViewDataBinding as its binding component. 15 is the number of
        // observable local fields a subclass may register, so its onFieldChange slot ids run from
        // 0 to 14.
        super(includedViews, root, 15);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.ivIcon = ivIcon;
        this.includedCompanyInfo = includedCompanyInfo;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.refreshLayout = refreshLayout;
        this.includedInfo = includedInfo;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.includedItemEnd = includedItemEnd;
    }

}
