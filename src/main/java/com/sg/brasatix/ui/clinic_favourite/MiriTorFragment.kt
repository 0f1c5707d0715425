/*
 * Shows a paged, pull-to-refresh list of favourite clinics whose request depends on the device
 * location. onCreate builds the adapter and starts the location permission check. onViewCreated
 * wires the list, scroll paging, refresh and the observers. Each location fix stores its
 * coordinates in the view model and calls reload, which clears the adapter and requests page 1.
 * onDestroyView cancels any location request still pending before the view is torn down.
 */
package com.sg.brasatix.ui.clinic_favourite

import app.background.TaskRunnable
import app.clinic2.ClinicListAdapter
import app.miritor.MiriTorCallbacks
import app.databinding.MiriTorBinding
import app.dialog2.PagingScrollListener
import com.sg.brasatix.R
import com.sg.brasatix.custom.location.LocationHelper
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class MiriTorFragment :
    Hilt_MiriTorFragment<MiriTorBinding, MiriTorViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_clinic_favourite
    override fun getViewModelClass(): Class<MiriTorViewModel> =
        MiriTorViewModel::class.java

    @Inject
    lateinit var locationHelper: LocationHelper
    /**
     * Created in onCreate, before onViewCreated attaches it, so it belongs to the fragment
     * instance and outlives view recreation; the ?. calls below skip wiring if it is unset.
     */
    var adapter: ClinicListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter =
            ClinicListAdapter(MiriTorCallbacks(this as MiriTorFragment))

        // Starts the permission check early; its results arrive through locationData, which is
        // only observed once the view exists.
        locationHelper.checkLocationPermission()
    }

    override fun onDestroyView() {
        // Cancel a location request that is still pending
        val cancellationSource = locationHelper.cancellationSource
        // Null when nothing is outstanding.
        if (cancellationSource != null) {
            cancellationSource.cancel()
        }
        super.onDestroyView()
    }

    override fun getAnalyticsScreenName(): String =
        "ProvidersFavourites"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed and
        // resumes for a new view.
        model.favourites.observe(
            viewLifecycleOwner,
            MiriTorCallbacks(this as MiriTorFragment)
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter?.let {
            binding.recyclerView.addOnScrollListener(PagingScrollListener(
                adapter = it,
                loadMore = TaskRunnable(this, 15, it)
            ))
        }

        binding.swipeRefresh.setOnRefreshListener(MiriTorCallbacks(this))

        // Mirrors the helper's loading status into the view model.
        locationHelper.loadingStatus.observe(viewLifecycleOwner) {
            model.locationStatus.value = it
        }

        // Every new fix overwrites both coordinates and triggers a full reload, so paging restarts
        // at page 1 with the new position.
        locationHelper.locationData.observe(viewLifecycleOwner) { (latitude, longitude) ->
            model.latitude = latitude
            model.longitude = longitude
            reload()
        }
    }

    fun reload() {
        // Marks the list as refreshing before clearing the adapter and asking for page 1.
        model.refreshing.value = true
        adapter?.reset()
        model.loadFavourites(1)
    }
}
