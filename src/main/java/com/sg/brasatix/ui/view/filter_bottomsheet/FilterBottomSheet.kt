/*
 * Lets the user pick clinic filter options in a bottom sheet backed by FilterBottomViewModel. In
 * onViewCreated the view model is created, bound to the data-binding layout and seeded from
 * navigation arguments. Only after that does selectFilterChips check the chips that match the
 * saved filter. The reset and apply buttons hand control to FilterSheetClickListener, which is
 * built with this sheet and a distinct code for each button. Each time the sheet starts, it logs a
 * screen view through the injected AnalyticsHandler.
 */
package com.sg.brasatix.ui.view.filter_bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.data.enums.ClinicFilterCountry
import com.sg.brasatix.data.enums.ClinicFilterHours
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FilterBottomSheetBinding
import filter.FilterBottomSheetArgs
import filter.FilterSheetClickListener
import javax.inject.Inject

@AndroidEntryPoint
class FilterBottomSheet : Hilt_FilterBottomSheet() {

    lateinit var binding: FilterBottomSheetBinding

    lateinit var viewModel: FilterBottomViewModel

    // Handles application's analytics event tracking
    @Inject
    lateinit var analyticsHandler: AnalyticsHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FilterBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analyticsHandler.logScreenView(
            null,
            javaClass,
            "ProvidersListFilter"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the view model lives only as long as the sheet.
        viewModel = ViewModelProvider(this).get(FilterBottomViewModel::class.java)

        with(binding) {
            // A lifecycle owner is needed for the layout's LiveData expressions to update. The
            // labelled this on the next line is required because inside with(binding) the bare
            // name viewModel refers to the binding's own property.
            lifecycleOwner = this@FilterBottomSheet
            viewModel = this@FilterBottomSheet.viewModel
        }

        arguments?.let {
            val args = FilterBottomSheetArgs.fromBundle(it)

            with(viewModel) {
                filter.setValue(args.filter)
                nearbyVisible.value = args.nearbyVisible
                sortOption.value = args.sortOption
            }
        }

        // Must run after the argument seeding above; without arguments the filter stays null, and
        // no chip is touched.
        selectFilterChips()

        with(binding) {
            resetButton.setOnClickListener(FilterSheetClickListener(this@FilterBottomSheet, 0))
           applyButton.setOnClickListener(FilterSheetClickListener(this@FilterBottomSheet, 1))
        }
    }

    /* Sets the filter chip to match currently saved Clinic Filter Settings */
    fun selectFilterChips() {
        // Chips are only ever set checked here and never cleared, so a chip that is already
        // checked stays checked.
        val filter = viewModel.filter.value ?: return

        with(binding) {
            with(filter) {
                countries.forEach {
                    if (it == ClinicFilterCountry.SINGAPORE) chipFifth.isChecked = true
                    if (it == ClinicFilterCountry.MALAYSIA) chipThird.isChecked = true
                }

                hours.forEach {
                   // Example: hours of OPEN and CLOSED check chipFourth and chipSecond; any other
                   // hours value checks chipFirst.
                   when (it) {
                       ClinicFilterHours.OPEN -> chipFourth.isChecked = true
                       ClinicFilterHours.CLOSED -> chipSecond.isChecked = true
                       else -> {
                           chipFirst.isChecked = true
                       }
                   }
                }
            }
        }
    }
}
