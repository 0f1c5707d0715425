/*
 * Holds the state of a clinic search screen in LiveData and derives the screen's visibility flags
 * from it. The second init block reads the required dependantId and category from the
 * SavedStateHandle. The first init block wires MediatorLiveData sources so that showStart,
 * showNoResults, showResults and showDrawer are recomputed when searchState, clinics, providers,
 * providerCount or locationEnabled change. History loads, clinic searches and autocomplete go
 * through ApiCalls.enqueue with repository API calls, each passing dependantId. Autocomplete
 * answers land in providers, which in turn drives the flags.
 */
package com.sg.brasatix.ui.clinic_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.data.model.PanelCategory
import app.compat2.CompatHelper
import app.alertdialog.AlertDialogBuilder
import app.drawable.ApiCalls
import app.brasatix.mapping.ClinicRepository
import app.login.nav.LoadingObserver
import navargs.ClinicsCallback
import navargs.NavArgsBuilder
import request.PendingRequest
import app.shape.EdgeTreatment as e
import com.sg.brasatix.data.model.Clinic
import com.sg.brasatix.data.model.ClinicListResponse
import com.sg.brasatix.data.utils.Resource
import event.Event

class ClinicSearchViewModel(
    savedStateHandle: SavedStateHandle,
    val clinicRepository: ClinicRepository,
    val analyticsHandler: AnalyticsHandler
) : ViewModel() {

    /**
     * Assigned only in the second init block, from the navigation arguments; it is sent with every
     * request made here.
     */
    val dependantId: String?

    val category = MutableLiveData<PanelCategory>()

    val providerCount = MutableLiveData(0)

    val searchState = MutableLiveData(ClinicSearchState.START)

    val searchText = MutableLiveData<String?>()

    val locationEnabled = MutableLiveData<Boolean>()

    /**
     * With the initial 10, toggleDrawableIcon maps to its second resource; only the value 11
     * selects the first.
     */
    val pageSize = MutableLiveData(10)

    /**
     * Both lists start empty rather than null, though every flag check treats null and empty
     * alike.
     */
    val clinics = MutableLiveData<List<String>?>(ArrayList())

    val providers = MutableLiveData<List<String>?>(ArrayList())

    val showSearchPrompt = MediatorLiveData<Boolean>()
    val showStart = MediatorLiveData<Boolean>()
    val showNoResults = MediatorLiveData<Boolean>()
    val showResults = MediatorLiveData<Boolean>()
    val showDrawer = MediatorLiveData<Boolean>()
    val clinicDetail = MutableLiveData<Clinic>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Sent to searchClinics as they stand, so they are null until something sets them.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    var pendingRequest : PendingRequest? = null

    companion object {
        /**
         * True only when the state is START and both lists are null or empty; for example, START
         * with clinics holding one entry gives false.
         */
        private fun isStartState(model: ClinicSearchViewModel): Boolean {
            val clinicsList = model.clinics.value
            var isClinicsNull = clinicsList == null || clinicsList.isEmpty()
            val providers = model.providers.value
            var isProvidersNull = providers == null || providers.isEmpty()
            val state = model.searchState.value
            return state == ClinicSearchState.START && isClinicsNull && isProvidersNull
        }
    }

    /**
     * Each source recomputes its flag from the whole view model, not from the emitted value, so
     * the order in which sources change does not matter; MediatorLiveData forwards source changes
     * only while the mediator itself is observed.
     */
    init {
        showStart.addSource(
            searchState,
            LoadingObserver(
                27
            )
            { state ->
                showStart.value = isStartState(this)
            }
        )
        showStart.addSource(
            clinics,
            LoadingObserver(
                27
            )
            { clinics ->
                showStart.value = isStartState(this)
            }
        )
        showStart.addSource(
            providers,
            LoadingObserver(
                27
            )
            { providers ->
                showStart.value = isStartState(this)
            }
        )
        showNoResults.addSource(
            searchState,
            LoadingObserver(
                27
            ) { state ->
                showNoResults.value = isSearchedWithNoResults(this)
            }
        )
        showNoResults.addSource(
            providerCount,
            LoadingObserver(
                27
            ) { count ->
                showNoResults.value = isSearchedWithNoResults(this)
            }
        )
        showResults.addSource(
            locationEnabled,
            LoadingObserver(
                27
            ) { enabled ->
                showResults.value = canShowResults(this)
            }
        )
        showResults.addSource(
            providers,
            LoadingObserver(
                27
            ) { providersList ->
                showResults.value = canShowResults(this)
            }
        )
        showDrawer.addSource(
            locationEnabled,
            LoadingObserver(
                27
            ) { enabled ->
                showDrawer.value = canShowDrawer(this)
            }
        )
        showDrawer.addSource(
            clinics,
            LoadingObserver(
                27
            ) { clinics ->
                showDrawer.value = canShowDrawer(this)
            }
        )
        showDrawer.addSource(
            providers,
            LoadingObserver(
                27
            ) { providers ->
                showDrawer.value = canShowDrawer(this)
            }
        )
    }

    private fun isSearchedWithNoResults(
        model: ClinicSearchViewModel
    ): Boolean {
        // A null count counts as no results: SEARCHED with a count of 0 gives true, a count of 3
        // gives false, and START always gives false.
        val providerCounter = providerCount.value
        val hasResults = providerCounter?.let { it > 0 } ?: false
        return searchState.value == ClinicSearchState.SEARCHED && !hasResults
    }

    /**
     * True only when locationEnabled is true, clinics is non-empty, and providers is null or
     * empty; for example, once autocomplete fills providers, the drawer flag turns false.
     */
    private fun canShowDrawer(model: ClinicSearchViewModel): Boolean {
        val enabled = locationEnabled.value == true
        val clinicsList = clinics.value
        var isProvider = clinicsList != null && clinicsList.isNotEmpty()
        val providersList = providers.value
        var isClinic = !(providersList != null && providersList.isNotEmpty())
        return if (!(enabled && isProvider)) false else isClinic
    }

    /**
     * locationEnabled still null counts as disabled, so results show only after it is set to true
     * and providers is non-empty.
     */
    private fun canShowResults(model: ClinicSearchViewModel): Boolean {
        val enabled = locationEnabled.value == true
        val providersList = providers.value
        var isProvider = providersList != null && providersList.isNotEmpty()
        return if (enabled) isProvider else false
    }


    fun loadClinicsForDependant() {

        val callback = ClinicsCallback(this, 1)


        // The searchHistory answer for dependantId is handled by the ClinicsCallback, which holds
        // this view model.
        ApiCalls.enqueue(clinicRepository.api.searchHistory(dependantId), callback, e(14))

    }

    // Drawable resource for the view toggle, depending on the current mode
    fun toggleDrawableIcon(): LiveData<Int> {
        // map returns a new LiveData on each call, so callers should observe one instance rather
        // than calling this repeatedly.
        return pageSize.map { size -> if (size == 11) 2131231296 else 2131231284 }
    }

    fun hasProviders(): LiveData<Boolean> {
        // Zero gives false; any other count gives true.
        return providerCount.map { it != 0 }
    }

    fun searchClinics(pageNumber: Int) {
        // Null when no category is set or it has no id, and then sent as null.
        val categoryId= category.value?.categoryId?.toString()

        val callback = AlertDialogBuilder(pageNumber, 5, this)

        // Asks for 20 items on the given page, with searchText and the coordinates passed as they
        // stand, nulls included.
        ApiCalls.enqueue(
            clinicRepository.api.searchClinics(
                dependantId,
                categoryId,
                searchText.value,
                20,
                pageNumber,
                latitude,
                longitude),
            callback,
            CompatHelper(14))


    }

    init {
        // Read the required navigation arguments of the clinic search screen
        val navArgs = NavArgsBuilder()
        // contains is true for a key stored with a null value, so this check rejects only an
        // absent key, not a null one.
        if (!savedStateHandle.contains("dependantId")) {
            throw IllegalArgumentException("Required argument \"dependantId\" is missing and does not have an android:defaultValue")
        }
        val arguments = navArgs.arguments
        arguments["dependantId"] = savedStateHandle.get<String>("dependantId")
        if (!savedStateHandle.contains("category")) {
            throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
        }
        arguments["category"] = savedStateHandle.get<PanelCategory>("category")
        // Read back through navArgs after being put into its arguments map, so both values depend
        // on the two assignments above.
        dependantId = navArgs.dependantId
        val category = navArgs.category
        // setValue must run on the main thread, so the view model has to be constructed there.
        this.category.value = category
    }

    /**
     * Suggestions for the keyword being typed, into [providers] (the suggestion list). An answer that comes after
     * the keyword changed or a search was submitted is dropped.
     */
    fun autocomplete(keyword: String?) {
        // A null or blank keyword, such as "  ", clears the suggestions without sending a request.
        if (keyword.isNullOrBlank()) {
            providers.value = ArrayList()
            return
        }
        ApiCalls.enqueue(clinicRepository.api.autocompleteSearch(dependantId, category.value?.categoryId?.toString(), keyword), {
            // A null answer or null data sets providers to null, which the flag checks treat as an
            // empty list.
            if (searchState.value == ClinicSearchState.START && keyword == searchText.value) providers.value = it?.data
        }, {})
    }

    /** The pages of the keyword search's clinics, as [searchClinics] receives them. */
    val searchResults = MutableLiveData<Event<Resource<ClinicListResponse?>>>()
}
