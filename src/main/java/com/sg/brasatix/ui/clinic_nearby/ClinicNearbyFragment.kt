/*
 * Shows the nearby clinics list with paging, pull-to-refresh, a stored list-layout preference, and
 * category and filter choices returned through navigation saved state. onCreate builds the adapter
 * and starts the location permission check. onViewCreated observes the view model, the saved-state
 * keys and the location helper, then wires the list. A new category, a changed filter, or the
 * first location fix while the list is empty all lead to reload, which clears the adapter, fetches
 * page 1 and sets toggleState to 0. onDestroyView cancels any location request still outstanding.
 */
package com.sg.brasatix.ui.clinic_nearby

import app.background.TaskRunnable
import app.clinic2.AppBarOffsetListener
import app.clinic2.ClinicListAdapter
import app.clinic2.ClinicNearbyCallback
import app.databinding.FragmentClinicNearbyBinding
import app.dialog2.PagingScrollListener
import app.util3.findNavController
import app.util3.getPreferences
import com.sg.brasatix.R
import com.sg.brasatix.custom.location.LocationHelper
import com.sg.brasatix.data.model.ClinicFilter
import com.sg.brasatix.data.model.PanelCategory
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class ClinicNearbyFragment : Hilt_ClinicNearbyFragment<FragmentClinicNearbyBinding, ClinicNearbyViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_clinic_nearby
    override fun getViewModelClass(): Class<ClinicNearbyViewModel> =
        ClinicNearbyViewModel::class.java

    override fun getAnalyticsScreenName(): String =
        "ProvidersList"

    /**
     * Adds category_id only when a category is selected; with none selected it returns null.
     */
    override fun getAnalyticsArgs(): Bundle?
        {
            val category = model.selectedCategory.value
            return if (category != null) Bundle().apply { putString("category_id", category.categoryId.toString()) } else null
        }

    @Inject
    lateinit var locationHelper: LocationHelper
    var adapter: ClinicListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter =
            ClinicListAdapter(ClinicNearbyCallback(this, 0))

        locationHelper.checkLocationPermission()
    }

    override fun onDestroyView() {
        // Cancel a location request that is still pending
        val cancellationSource = locationHelper.cancellationSource
        if (cancellationSource != null) {
            cancellationSource.cancel()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener())

        model.resultsState.observe(viewLifecycleOwner, ClinicNearbyCallback(this, 2))
        model.loadStatus.observe(viewLifecycleOwner, ClinicNearbyCallback(this, 3))

        // Seeds the state from the saved "listType" preference, or 10 when none is stored, before
        // observing it, so the observer's first call receives this value.
        model.toggleDrawableState.value =
            requireContext().getPreferences().getInt("listType", 10)
        // Each change rebinds every item over the full item count and writes the value back to
        // preferences. The first delivery therefore rewrites the value just read.
        model.toggleDrawableState.observe(viewLifecycleOwner) { toggleDrawableState ->
            adapter?.let {
                it.itemLayoutType = toggleDrawableState
                it.notifyItemRangeChanged(0, it.itemCount)
            }

            requireContext().getPreferences().edit {
                putInt("listType", toggleDrawableState)
            }
        }

        binding.clinicList.adapter = adapter
        binding.clinicList.layoutManager = LinearLayoutManager(context)
        adapter?.let {
            binding.clinicList.addOnScrollListener(PagingScrollListener(
                adapter = it,
                loadMore = TaskRunnable(this, 16, it)
            ))
        }

        binding.refreshLayout.setOnRefreshListener(ClinicNearbyCallback(this, 1))

        // A category chosen on another screen arrives under "ARG_CATEGORY" in the current back
        // stack entry's saved state; the null-safe chain observes nothing when no controller or
        // entry is found.
        findNavController()?.currentBackStackEntry?.savedStateHandle?.getLiveData<PanelCategory>(
            "ARG_CATEGORY"
        )?.observe(viewLifecycleOwner) {
            if (it != null) {
                // The choose_category event is logged only when an analytics instance exists; the
                // selection and reload happen either way.
                val firebaseAnalytics = analyticsHandler.analytics
                if (firebaseAnalytics != null) {
                    val bundle = Bundle()
                    bundle.putString("category_id", it.categoryId.toString())
                    firebaseAnalytics.logEvent("choose_category", bundle)
                }
                model.selectedCategory.value = it
                reload()
            }
        }

        findNavController()?.currentBackStackEntry?.savedStateHandle?.getLiveData<ClinicFilter>(
            "ARG_FILTER"
        )?.observe(viewLifecycleOwner) {
            // An equal filter is ignored, so delivering the same filter again does not reload.
            if (it != null && it != model.currentFilter) {
                model.currentFilter = it
                // filterCount becomes whether the filter differs from initialFilter: initial A
                // then B gives true, and back to A gives false. It is left untouched while
                // initialFilter is null.
                if (model.initialFilter != null) {
                    model.filterCount.value = model.initialFilter != model.currentFilter
                }
                reload()
            }
        }

        locationHelper.loadingStatus.observe(viewLifecycleOwner) {
            model.filterSummary.value = it
        }

        locationHelper.locationData.observe(viewLifecycleOwner) {
            // Only the first fix is taken; once the coordinates are stored, later fixes fail this
            // check and are ignored.
            if (model.latitude == null && model.longitude == null) {
                model.latitude = it.latitude
                model.longitude = it.longitude
                // If the adapter is null, null == 0 is false, so no reload happens; a reload only
                // happens for an existing, empty list.
                if (adapter?.items?.size == 0) {
                    model.sortState.value = true
                    reload()
                }
            }
        }
    }

    fun reload() {
        adapter?.reset()
        model.fetchClinics(1)
        // toggleState is reset to 0 after every reload, whatever caused it.
        model.toggleState.value = 0
    }
}
