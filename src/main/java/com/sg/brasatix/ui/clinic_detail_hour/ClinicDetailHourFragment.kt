/*
 * Lists the clinic's hours from ClinicDetailHourViewModel in a vertical RecyclerView. An
 * ElrivioStatusAdapter built over model.hours supplies the rows, and a SeparatorItemDecoration
 * draws between them. The overrides give the base class its view model class, layout id and
 * analytics screen name.
 */
package com.sg.brasatix.ui.clinic_detail_hour

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ClinicDetailHourFragmentBinding as ClinicDetailHourBinding
import app.dialog2.SeparatorItemDecoration
import app.bills.ui.ElrivioStatusAdapter

@AndroidEntryPoint
class ClinicDetailHourFragment :
    Hilt_ClinicDetailHourFragment<ClinicDetailHourBinding, ClinicDetailHourViewModel>() {
    override fun getViewModelClass() = ClinicDetailHourViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_clinic_detail_hour
    override fun getAnalyticsScreenName() = "ProviderOperatingHours"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ElrivioStatusAdapter(
            2, model.hours
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each addItemDecoration call adds one more decoration to this view, so this setup must
        // run only once per created view.
        binding.recyclerView.addItemDecoration(SeparatorItemDecoration(requireContext(), 1))
        // The adapter is attached last, so the list is bound once the layout manager and the
        // separator are already in place.
        binding.recyclerView.adapter = adapter
    }
}
