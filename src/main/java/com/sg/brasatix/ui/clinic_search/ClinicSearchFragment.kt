/*
 * Drives a clinic search screen made of a text field, a list of recent keywords kept in shared
 * preferences, a suggestions list and a paged results list. While the field has focus, typing asks
 * the ViewModel for suggestions. Losing focus or picking a keyword calls submitSearch, which
 * clears the old suggestions and results, logs a search analytics event and requests page 1. Later
 * pages are requested by the scroll listener and appended as searchResults events arrive. The
 * chosen list layout type is read from and saved to preferences under "listType", and picking a
 * clinic opens its detail screen with its clinicId.
 */
package com.sg.brasatix.ui.clinic_search

import app.payment2.MultiTypeAdapter
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.edit
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.clinic2.ClinicListAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.sg.brasatix.custom.location.LocationHelper
import com.sg.brasatix.ui.main.BaseFragment
import com.sg.brasatix.data.model.Clinic
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ClinicSearchBinding
import javax.inject.Inject
import app.dialog2.PagingScrollListener
import app.util3.navigateSafely
import app.util3.getPreferences as prefs
import app.util3.findNavController
import app.drawable.IconProvider
import com.sg.brasatix.data.utils.Resource.Status
import event.EventObserver

@AndroidEntryPoint
class ClinicSearchFragment : Hilt_ClinicSearchFragment<ClinicSearchBinding, ClinicSearchViewModel>() {
    @Inject
    lateinit var locationHelper: LocationHelper

    @LayoutRes
    override fun getLayoutId() = 2131492950

    override fun getViewModelClass() = ClinicSearchViewModel::class.java
    override fun getAnalyticsScreenName() = "ProvidersSearch"

    private var clinicListAdapter: ClinicListAdapter? = null
    private var recentAdapter: MultiTypeAdapter? = null
    private var searchAdapter: MultiTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created in onCreate, so the same instance is reused when the view is
        // recreated.
        clinicListAdapter = ClinicListAdapter(::clinicSelected) // adapter initialised

        locationHelper.checkLocationPermission()
    }

    override fun onDestroyView() {
        // Stop any pending location request before the view goes away
        val cancelSource = locationHelper.cancellationSource
        // When no cancellation source is set, there is nothing to cancel and this step is skipped.
        if (cancelSource != null) {
            cancelSource.cancel()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = model
        model.clinicDetail.observe(this.viewLifecycleOwner) {
                clinicSelected(it)
        }
        model.errorMessage.observe(this.viewLifecycleOwner) {
                showErrorMessage(it)
        }

        // Restores the saved layout type, or 10 when none was stored, before the observer below is
        // registered. That observer then receives the value and applies it.
        model.pageSize.value = prefs(requireContext()).getInt("listType", 10)

        model.pageSize.observe(viewLifecycleOwner) {
            clinicListAdapter?.let { adapter ->
                adapter.itemLayoutType = it!!
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }

            val context = requireContext()
            val listType = it!!
            prefs(context).edit {
                putInt("listType", listType)
            }
        }

        // Losing focus while the search text is non-null submits the search.
        binding.searchInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && model.searchText.value != null) {
                submitSearch()
            }
        }
        // Typing asks for suggestions; a new keyword starts over from the search made before.
        binding.searchInput.doAfterTextChanged {
            if (binding.searchInput.hasFocus()) {
                model.searchState.value = ClinicSearchState.START
                model.autocomplete(it?.toString())
            }
        }
        // Focus is requested only on a fresh screen that has no search text yet.
        if (model.searchText.value == null) {
            binding.searchInput.requestFocus()
        }

        clinicListAdapter?.let { clinicAdapter ->
            with(binding) {
                recentList.adapter = clinicListAdapter
                recentList.layoutManager = LinearLayoutManager(context)
                // The listener asks for the adapter's next page; the !! throws if nextPage is null
                // when it fires.
                recentList.addOnScrollListener(PagingScrollListener(clinicAdapter) {
                    model.searchClinics(clinicAdapter.nextPage!!)
                })
            }
        }

        locationHelper.locationData.observe(viewLifecycleOwner) {
            model.latitude = it.latitude
            model.longitude = it.longitude
        }

        val sharedPreferences = requireContext().getSharedPreferences("mednefits", Context.MODE_PRIVATE)

        val savedRecent = sharedPreferences.getString("recentList", null)
        // Recent keywords are stored as one comma-joined string. Null or empty gives an empty
        // list, and "a,b" gives [a, b].
        var recentList: List<String> = if (savedRecent.isNullOrEmpty()) ArrayList<String>() else savedRecent.split(",")

        // Setting this value also fires the observer registered below, which writes the same list
        // back to preferences.
        model.clinics.value = recentList
        model.loadClinicsForDependant()
        observeSearchResults()

        searchAdapter = MultiTypeAdapter(::selectionAdapter)

        recentAdapter = MultiTypeAdapter(::selectionAdapter, ::selectionAdapter)

        with(binding) {
            favoriteList.adapter = recentAdapter
            favoriteList.layoutManager = LinearLayoutManager(context)
            clinicList.adapter = searchAdapter
            clinicList.layoutManager = LinearLayoutManager(context)
        }

        // Each change replaces the recent adapter's items in place and saves the list back
        // comma-joined, so the history survives restarts.
        model.clinics.observe(viewLifecycleOwner) { list ->
            val adapter = recentAdapter
            if (adapter != null && list != null) {
                @Suppress("UNCHECKED_CAST")
                val existing = adapter.items as MutableList<String>
                existing.clear()
                existing.addAll(list)
                adapter.refresh()
            }

            requireContext().let { ctx ->
                if (list != null) {
                    ctx.getSharedPreferences("mednefits", Context.MODE_PRIVATE)
                            .edit {
                                putString("recentList", TextUtils.join(",", list))
                            }
                }
            }
        }

        model.providers.observe(viewLifecycleOwner) {
            searchAdapter?.let { searchAdapter ->
                val selected = model.searchText.value

                // Suggestions are shown only when both the list and the search text are non-null.
                // The search text is passed to the adapter as its items.
                if (it != null && selected != null) {
                    searchAdapter.items = selected
                    @Suppress("UNCHECKED_CAST")
                    val dataSet = searchAdapter.dataSet as ArrayList<Any?>
                    dataSet.clear()
                    dataSet.addAll(it)
                    searchAdapter.refresh()
                }
            }
        }
    }

    fun submitSearch() {
        val model = model
        model.showSearchPrompt.value = true
        binding.searchInput.clearFocus()

        val analyticsHandler = analyticsHandler
        val search = model.searchText.value
        val bundle = Bundle()
        bundle.putString("text", search)
        analyticsHandler.analytics?.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)

        // The suggestions give way to the results.
        model.providers.value = ArrayList()
        // The paged adapter and the count are reset before page 1 is requested, so results from
        // the previous search are not mixed with the new ones.
        clinicListAdapter?.reset()

        model.providerCount.value = 0

        model.searchClinics(1)
    }

    /** Opens the clinic's detail screen. */
    fun clinicSelected(clinic: Clinic?) {
        // A null clinic is ignored, so nothing is opened.
        if (clinic == null) return
        val arguments = Bundle()
        arguments.putString("clinicId", clinic.clinicId)
        findNavController()?.navigate(com.sg.brasatix.R.id.action_clinicSearchFragment_to_clinicDetailFragment, arguments)
    }

    /** Shows the error in the alert dialog. */
    fun showErrorMessage(message: String?) {
        navigateSafely(IconProvider.alertDirections(null, message, getString(com.sg.brasatix.R.string.ok)), null)
    }

    /** A keyword picked from the history or the suggestions: searched for at once. */
    fun selectionAdapter(keyword: String?) {
        model.searchText.value = keyword
        submitSearch()
    }

    /** Each page of the search's clinics goes into the list; an error into the alert dialog. */
    private fun observeSearchResults() {
        model.searchResults.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource.status) {
                // Each successful page sets totalPages from noOfPages, or 0 when it is absent, and
                // appends that page's clinics. Loading states are ignored.
                Status.SUCCESS -> clinicListAdapter?.let {
                    it.totalPages = resource.data?.noOfPages ?: 0
                    it.appendPage(resource.data?.clinics?.data)
                }
                Status.ERROR -> showErrorMessage(resource.error?.message)
                else -> {}
            }
        })
    }
}
