/*
 * Lets the user edit an activity filter in a bottom sheet, then hands the result back through
 * dismissWithResult. The navigation arguments seed the view model with the filter being edited and
 * the default filter. The chips, the scheme list and the two date pickers all change that one
 * ActivityFilter object held in filterLiveData. The arguments must be loaded before
 * setupFilterViews runs, because each method here returns early while the LiveData is empty. Reset
 * hands back ActivityFilter.getDefault(), and apply hands back the edited filter.
 */
package com.sg.brasatix.ui.bottomsheet_filter_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.brasatix.R
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.custom.showDatePicker
import com.sg.brasatix.data.enums.ActivityFilterType
import com.sg.brasatix.data.model.ActivityFilter
import com.sg.brasatix.ui.activities.SchemeChoiceAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FilterActivityBottomBinding as FilterActivityBottomSheetBinding
import app.filter2.FilterActivityBottomSheetArgs
import java.time.ZonedDateTime
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider as ViewModelResolver

@AndroidEntryPoint
class FilterActivityBottomSheet : Hilt_FilterActivityBottomSheet() {
    private lateinit var binding: FilterActivityBottomSheetBinding
    /**
     * Both are lateinit: binding is set in onCreateView and model in onViewCreated, so touching
     * either before those calls throws.
     */
    private lateinit var model: FilterActivityBottomViewModel

    @Inject
    lateinit var analyticsHandler: AnalyticsHandler


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterActivityBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHandler.logScreenView(null, FilterActivityBottomSheet::class.java, "ActivityFilter")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the filter being edited lasts as long as the sheet itself.
        model = ViewModelResolver(this).get(FilterActivityBottomViewModel::class.java)
        binding.apply {
            lifecycleOwner = this@FilterActivityBottomSheet
            viewModel = this@FilterActivityBottomSheet.model
            // Giving the binding the sheet itself lets the layout reach its public methods, such
            // as the date-picker openers.
            bottomSheet = this@FilterActivityBottomSheet
        }
        // With no arguments the LiveData stays empty, so no chip is checked, the pickers do
        // nothing and apply passes null.
        arguments?.let { args ->
            val filterArgs = FilterActivityBottomSheetArgs.fromBundle(args)
            model.filterLiveData.value = filterArgs.filter
            model.initialFilter = filterArgs.defaultFilter
        }
        setupFilterViews()

        // Reset ignores initialFilter and always returns the global default.
        binding.resetButton.setOnClickListener { dismissWithResult(ActivityFilter.getDefault()) }
        binding.applyButton.setOnClickListener { dismissWithResult(model.filterLiveData.value) }
    }

    fun showFromDatePicker() {
        val filter = model.filterLiveData.value ?: return

        // The picked date is written into the same filter object, and the value is reassigned so
        // that observers hear of it. No earliest bound is set here, but the latest allowed date is
        // the current toDate.
        showDatePicker(
            context = this,
            date = filter.fromDate,
            onDateSelected = { date, _ ->
                filter.fromDate = date
                model.filterLiveData.value = filter
            },
            earliestDate = null,
            latestDate = filter.toDate,
            prompt = requireContext().getString(R.string.eclaims_filter_from_date_prompt)
        )

    }

    private fun setupFilterViews() {
        val filter = model.filterLiveData.value ?: return

        // Destructuring takes only the third and fourth components, which are named types and
        // schemes here.
        val (_, _, types, schemes) = filter

        val selectedTypes = types ?: arrayListOf()

        // Chips are only ever checked, never cleared. For example, types [MC, PANEL_TRANSACTIONS]
        // checks chipFirst and chipThird, and chipSecond stays as the layout set it.
        selectedTypes.forEach { type ->
            if (type == ActivityFilterType.PANEL_TRANSACTIONS)
                binding.chipThird.isChecked = true

            if (type == ActivityFilterType.NONPANEL_CLAIMS)
                binding.chipSecond.isChecked = true

            if (type == ActivityFilterType.MC)
                binding.chipFirst.isChecked = true
        }

        // The callback swaps schemes on the current filter without reassigning the LiveData, so
        // observers are not told of the change.
        val allAdapter = SchemeChoiceAdapter(model.initialFilter?.schemes, schemes) { model.filterLiveData.value?.schemes = it }
        binding.recyclerView.adapter = allAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    fun showToDatePicker() {
        val filter = model.filterLiveData.value ?: return
        // The range runs from the chosen fromDate up to now, so a toDate earlier than fromDate
        // cannot be picked.
        showDatePicker(context = this,
            earliestDate = filter.fromDate,
            latestDate = ZonedDateTime.now(),
            date = filter.toDate,
            onDateSelected = { date, _ ->
                filter.toDate = date
                model.filterLiveData.value = filter
            },
            prompt = requireContext().getString(R.string.eclaims_filter_to_date_prompt)
        )

    }
}
