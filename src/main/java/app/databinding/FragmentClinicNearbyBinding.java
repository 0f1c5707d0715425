/*
 * Holds the views of the nearby-clinic screen for a subclass to bind: an app bar, an included
 * toolbar binding, a search input with search, back and clear buttons, a clinic list inside a
 * refresh layout, and an empty-state text. The constructor only stores the views it is given, and
 * viewModel and fragment start out null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.ui.clinic_nearby.ClinicNearbyFragment;
import com.sg.brasatix.ui.clinic_nearby.ClinicNearbyViewModel;

public abstract class FragmentClinicNearbyBinding extends ViewDataBinding {
    public ClinicNearbyViewModel viewModel;
    public ClinicNearbyFragment fragment;
    public final AppBarLayout appBar;
    public final CardItemBinding toolbarBinding;
    public final ImageView searchButton;
    public final TextInputEditText searchInput;
    public final ImageView backButton;
    public final ImageView clearButton;
    public final RecyclerView clinicList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;

    public FragmentClinicNearbyBinding(Object _bindingComponent, View _root, AppBarLayout appBar, CardItemBinding toolbarBinding, ImageView searchButton, TextInputEditText searchInput, ImageView backButton, ImageView clearButton, RecyclerView clinicList, SwipeRefreshLayout refreshLayout, TextView emptyText) {
        // Declares nine observed local field slots to the base binding, which sizes its listener
        // table for them.
        super(_bindingComponent, _root, 9);
        this.appBar = appBar;
        this.toolbarBinding = toolbarBinding;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.clinicList = clinicList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
