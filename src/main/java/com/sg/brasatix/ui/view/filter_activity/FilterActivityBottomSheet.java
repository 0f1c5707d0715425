/*
 * Bottom sheet for choosing which activity types and schemes to filter by. onViewCreated obtains a
 * FilterActivityBottomViewModel scoped to this sheet and unwraps the current filter and the
 * available options from the Parceler-wrapped arguments into it. bindFilterState then copies the
 * filter onto three checkboxes and a scheme list. The apply and close buttons get listeners built
 * with this sheet, and l1 logs an analytics screen view.
 */
package com.sg.brasatix.ui.view.filter_activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.ActivityFilterType;
import com.sg.brasatix.data.model.ActivityFilter;
import com.sg.brasatix.ui.activities.SchemeAdapter;

import databinding.BottomsheetActivityFilterBinding;

import nd.d_2;

public class FilterActivityBottomSheet extends Hilt_FilterActivityBottomSheet{

    public static final int DEFAULT_VALUE = 0;

    public BottomsheetActivityFilterBinding binding;
    public FilterActivityBottomViewModel viewModel;

    /**
     * Nothing in this class assigns this field, and l1 uses it without a null check.
     */
    public com.sg.brasatix.custom.analytics.AnalyticsHandler analytics;

    public final void bindFilterState() {
        ActivityFilter filter = viewModel.filter.getValue();
        // With no filter value, no box is checked and the scheme list gets no adapter.
        if (filter == null) {
            return;
        }

        // Boxes are only ever set to checked, never cleared. A type absent from the filter leaves
        // its box as the layout defines it, and any other type is ignored.
        for (ActivityFilterType type : filter.getTypes()) {
            if (type == ActivityFilterType.PANEL_TRANSACTIONS) {
                binding.checkPanelTransactions.setChecked(true);
            }
            if (type == ActivityFilterType.NONPANEL_CLAIMS) {
                binding.checkNonpanelClaims.setChecked(true);
            }
            if (type == ActivityFilterType.MC) {
                binding.checkMc.setChecked(true);
            }
        }

        // The adapter receives every scheme from filterOptions and the selected schemes from the
        // filter, so filterOptions must already be set when this runs.
        SchemeAdapter adapter = new SchemeAdapter(viewModel.filterOptions.getSchemes(), filter.getSchemes(),
                new com.sg.brasatix.ui.update_fail.a_2(this));
        binding.recyclerSchemes.setAdapter(adapter);
        // Each call installs a new adapter and layout manager, replacing any earlier ones.
        binding.recyclerSchemes.setLayoutManager(new LinearLayoutManager(F0()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BottomsheetActivityFilterBinding) ViewDataBinding.n(inflater, R.layout.bottomsheet_activity_filter, container, false, null);
        return binding.f_2;
    }

    @Override
    public void l1() {
        super.l1();
        analytics.logScreenView(null, getClass(), "ActivityFilter");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the ViewModel to this sheet, and it is created through
        // the factory overridden in Hilt_FilterActivityBottomSheet.
        viewModel = new ViewModelProvider(this).get(FilterActivityBottomViewModel.class);
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        Bundle arguments = g_4;
        // Without arguments, neither filter nor filterOptions is touched here.
        if (arguments != null) {
            FilterActivityBottomSheetArgs args = FilterActivityBottomSheetArgs.fromBundle(arguments);
            viewModel.filter.k((ActivityFilter) org.parceler.Parcels.unwrap(args.getFilter()));
            viewModel.filterOptions = (ActivityFilter) org.parceler.Parcels.unwrap(args.getFilterOptions());
        }

        // This must follow the unwrapping above, since it reads both filter and filterOptions.
        bindFilterState();

        binding.buttonApply.setOnClickListener(new d_2(this, 5));

        binding.buttonClose.setOnClickListener(new com.sg.brasatix.ui.camera.d_2(this, 5));
    }

}
