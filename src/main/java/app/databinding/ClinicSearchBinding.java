/*
 * Abstract binding base for a layout with back and clear icons, a search field, three
 * RecyclerViews, a SwipeRefreshLayout and an included toolbar binding. The view references are
 * final and set once here; the fragment and view model fields are left for a concrete subclass to
 * assign and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.ui.clinic_search.ClinicSearchFragment;
import com.sg.brasatix.ui.clinic_search.ClinicSearchViewModel;

public abstract class ClinicSearchBinding
extends ViewDataBinding {
    public final ImageView backButton;
    public final RecyclerView clinicList;
    public ClinicSearchFragment fragment;
    public final RecyclerView favoriteList;
    public final RecyclerView recentList;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView searchClear;
    public final TextInputEditText searchInput;
    public final ViewToolbarBinding toolbar;
    public ClinicSearchViewModel viewModel;

    public ClinicSearchBinding(Object object, View view, ImageView imageView, TextInputEditText textInputEditText, ImageView imageView2, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, SwipeRefreshLayout swipeRefreshLayout, ViewToolbarBinding toolbarBinding) {
        // The 11 passed to ViewDataBinding is the number of local observable fields a subclass may
        // register for change tracking.
        super(object, view, 11);
        this.backButton = imageView;
        this.searchInput = textInputEditText;
        this.searchClear = imageView2;
        this.clinicList = recyclerView;
        this.favoriteList = recyclerView2;
        this.recentList = recyclerView3;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = toolbarBinding;
    }
}
