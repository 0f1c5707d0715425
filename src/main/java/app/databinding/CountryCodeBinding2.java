/*
 * Abstract binding base for a layout with a search field, one RecyclerView, a SwipeRefreshLayout
 * and an included toolbar binding. The fragment and view model fields are left unset here for a
 * concrete subclass to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.ui.country_code.CountryCodeFragment;
import com.sg.brasatix.ui.country_code.CountryCodeViewModel;

public abstract class CountryCodeBinding2
extends ViewDataBinding {
    public final RecyclerView countryList;
    public CountryCodeFragment fragment;
    public final SwipeRefreshLayout refreshLayout;
    public final TextInputEditText searchInput;
    public final ViewToolbarBinding toolbar;
    public CountryCodeViewModel viewModel;

    public CountryCodeBinding2(Object object, View view, TextInputEditText textInputEditText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ViewToolbarBinding toolbarBinding) {
        // 2 is the count of local observable fields a subclass may register with ViewDataBinding.
        super(object, view, 2);
        this.searchInput = textInputEditText;
        this.countryList = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = toolbarBinding;
    }
}
