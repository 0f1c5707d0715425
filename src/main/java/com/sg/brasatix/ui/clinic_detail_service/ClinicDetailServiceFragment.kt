/*
 * Shows the clinic's services from ClinicDetailServiceViewModel in a vertical RecyclerView backed
 * by an ItemAdapter over model.services. A SeparatorItemDecoration draws between the rows. The
 * overrides tell the base class which view model, layout and analytics screen name to use.
 */
package com.sg.brasatix.ui.clinic_detail_service

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ClinicDetailServiceBindingBase
import app.dialog2.SeparatorItemDecoration
import app.activity.ItemAdapter

@AndroidEntryPoint
class ClinicDetailServiceFragment :
    Hilt_ClinicDetailServiceFragment<ClinicDetailServiceBindingBase, ClinicDetailServiceViewModel>() {
    override fun getViewModelClass() = ClinicDetailServiceViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_clinic_detail_service
    override fun getAnalyticsScreenName() = "ProviderServices"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ItemAdapter(model.services)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // This uses the same decoration class as the hours screen but passes 0 as its second
        // argument where the hours screen passes 1.
        binding.recyclerView.addItemDecoration(
            SeparatorItemDecoration(
                requireContext(), 0
            )
        )
        // The adapter is attached after the layout manager and the decoration are set.
        binding.recyclerView.adapter = adapter
    }
}
