/*
 * Shows a clinic's details and keeps its favourite heart up to date. Each location fix from
 * LocationHelper requests the clinic detail with those coordinates, and the answer goes into
 * model.detailData. The observer on detailData then fills two lists and sets the favourite flag. A
 * toggle view model scoped to the activity reports favourite toggles, which end loading and move
 * the heart. A share event opens a share sheet built from the loaded details.
 */
package com.sg.brasatix.ui.clinic_detail

import app.activity.ItemAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bills.ui.ElrivioStatusAdapter
import clinic.ShareSheetDirections
import com.sg.brasatix.R
import com.sg.brasatix.custom.location.LocationHelper
import com.sg.brasatix.ui.clinic_favourite.MiriTorToggleViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ClinicDetailBinding
import app.dialog2.SeparatorItemDecoration
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import app.drawable.ApiCalls
import app.util3.navigateSafely
import com.sg.brasatix.data.enums.StatusKey
import com.sg.brasatix.data.model.StatusKeyResponse
import com.sg.brasatix.data.utils.Resource

@AndroidEntryPoint
class ClinicDetailFragment :
    Hilt_ClinicDetailFragment<ClinicDetailBinding, ClinicDetailViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_clinic_detail
    override fun getViewModelClass(): Class<ClinicDetailViewModel> =
        ClinicDetailViewModel::class.java
    override fun getAnalyticsScreenName(): String =
        "ProviderDetail"

    /**
     * The clinic id may be null, in which case a null string is stored under provider_id.
     */
    override fun getAnalyticsArgs(): Bundle {
        val bundle = Bundle()
        bundle.putString("provider_id", model.clinicId)
        return bundle
    }

    @Inject
    lateinit var locationHelper: LocationHelper

    /**
     * These are null until onViewCreated builds them, hence the ?. calls in the observers.
     */
    private var servicesAdapter: ItemAdapter? = null
    private var doctorsAdapter: ElrivioStatusAdapter? = null

    lateinit var favouriteToggleViewModel: MiriTorToggleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before any view exists.
        locationHelper.checkLocationPermission()
    }

    override fun onPause() {
        // The ?. skips the cancel when the helper holds no cancellation source.
        locationHelper.cancellationSource?.cancel()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so every fragment of that activity gets this same instance and
        // sees the same toggle results.
        favouriteToggleViewModel = ViewModelProvider(requireActivity()).get(MiriTorToggleViewModel::class.java)

        // When toggleResult is null no observer is registered, and loadState keeps its initial
        // value of true.
        favouriteToggleViewModel.toggleResult?.observe(viewLifecycleOwner) {
            // Loading ends on every toggle answer, even one that carries no status key.
            model.loadState.value = false
            // The server's answer to a toggle says whether the clinic is now a favourite: the heart follows it.
            ((it as? Resource<*>)?.data as? StatusKeyResponse)?.statusKey?.let { key ->
                model.favourite.value = key == StatusKey.USER_FAVOURITE_ADDED_SUCCESSFULLY
            }
        }

        model.shareEvent.observe(viewLifecycleOwner) {
            showShareSheet()
        }

        servicesAdapter = ItemAdapter(1)
        binding.doctorsList.layoutManager = LinearLayoutManager(requireContext())
        binding.doctorsList.addItemDecoration(SeparatorItemDecoration(requireContext(), 0))
        binding.doctorsList.adapter = servicesAdapter

        doctorsAdapter = ElrivioStatusAdapter(1)
        binding.servicesList.layoutManager = LinearLayoutManager(requireContext())
        binding.servicesList.addItemDecoration(SeparatorItemDecoration(requireContext(), 0))

        binding.servicesList.adapter = doctorsAdapter

        // When a fetch succeeds but carries no data, detailData becomes null: the heart then shows
        // unmarked, selectedPosition becomes -1, and both lists keep their old rows.
        model.detailData.observe(viewLifecycleOwner) { data ->
            // The heart shows whether the clinic is one of the member's favourites.
            model.favourite.value = data?.clinic?.favorite
            servicesAdapter?.apply {
                val services = data?.clinicServices
                // This is set even when the services list is missing, and -1 stands in for an
                // absent serviceLimit.
                selectedPosition = data?.serviceLimit ?: -1
                // A null list leaves the rows from the previous load in place.
                if (services == null) return@apply
                items.clear()
                items.addAll(services)
                notifyDataSetChanged()
            }
            doctorsAdapter?.apply {
                val doctors = data?.doctors
                if (doctors == null) return@apply
                items.clear()
                items.addAll(doctors)
                // A shorter list drops the rows past its end, so the whole list is redrawn.
                notifyDataSetChanged()
            }
        }

        // only pass through to model. model shall emit the location status
        locationHelper.loadingStatus.observe(viewLifecycleOwner) { status ->
            model.locationStatus.value = status
        }

        // Every location update sends a fresh request. The failure callback is empty, so a failed
        // request leaves the previous details and loadState untouched.
        locationHelper.locationData.observe(viewLifecycleOwner) { v ->
            val viewModel = model
            val clinicRepository = viewModel.clinicRepository
            ApiCalls.enqueue(
                clinicRepository.api.getClinicDetail(viewModel.clinicId, v.latitude, v.longitude),
                { viewModel.detailData.value = it?.data },
                { }
            )
        }
    }

    fun showShareSheet() {
        // When no details have loaded, both the text and the title fall back to empty strings.
        val text = model.detailData.value?.about ?: ""
        val title = model.detailData.value?.clinic?.clinicName ?: ""
        navigateSafely(this, ShareSheetDirections(text, title), null)
    }
}
