/*
 * Holds the state behind a nearby-clinics screen: navigation arguments read at construction,
 * LiveData fields that the screen observes, and the filter used to request clinics page by page.
 * The constructor needs dependantId, panelCategoryCount, category and currency in the
 * SavedStateHandle or it throws, and these values seed selectedCategory, categoryCount and
 * currency. fetchClinics builds a default filter on its first call, then enqueues the
 * nearby-clinics request with the selected category, the coordinates and the filter's encoded
 * sort, countries and hours. Results arrive through InitClinicsCallback, while
 * PanelCategoriesCallback fills panelCategories, categoryCount and loadStatus.
 */
package com.sg.brasatix.ui.clinic_nearby

import app.compat2.CompatHelper as PostAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sg.brasatix.data.utils.Resource
import callbacks.InitClinicsCallback
import app.clinic2.ClinicNearbyFragmentArgs
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.custom.location.LocationStatus
import com.sg.brasatix.data.model.ClinicFilter
import com.sg.brasatix.data.model.ClinicFilterSetting
import com.sg.brasatix.data.model.ClinicListResponse
import com.sg.brasatix.data.model.PanelCategory
import event.Event
import app.drawable.ApiCalls
import app.brasatix.mapping.ClinicRepository
import app.brasatix.mapping.DashboardRepository

class ClinicNearbyViewModel(
    savedStateHandle: SavedStateHandle,
    private val clinicRepository: ClinicRepository,
    val dashboardRepository: DashboardRepository,
    val analyticsHandler: AnalyticsHandler
) : ViewModel() {

    val toggleDrawableState = MutableLiveData(10)
    /**
     * Derived value: 11 maps to one drawable resource id, and every other value, including the
     * initial 10, maps to the other.
     */
    val toggleDrawable: LiveData<Int>
        get() = toggleDrawableState.map {
            if (it == 11)
                 2131231296
            else 2131231284
        }

    val toggleState = MutableLiveData(0)
    /**
     * True for any non-null value other than 0, so the initial 0 starts the toggle disabled.
     */
    val enableToggle: LiveData<Boolean>
        get() = toggleState.map { it != null && it != 0 }

    val selectedIndex = MutableLiveData<ClinicFilterSetting>()
    val selectedCategory = MutableLiveData<PanelCategory>()

    val panelCategories = MutableLiveData<MutableList<PanelCategory>>(ArrayList())
    val filterSummary = MutableLiveData<LocationStatus>()
    val filterCount = MutableLiveData<Boolean>()

    val sortState = MutableLiveData<Boolean>()
    val resultsState = MutableLiveData<Event<Resource<ClinicListResponse?>>>()

    /**
     * initialFilter keeps the default the screen started with, and currentFilter is the filter
     * sent with each request; both stay null until the first fetchClinics.
     */
    var initialFilter: ClinicFilter? = null
    var currentFilter: ClinicFilter? = null

    val loadStatus = MutableLiveData<Event<Resource<Boolean>>>()

    val categoryCount = MutableLiveData<Int>()
    /**
     * Enabled only with more than one category: a count of 1 or null gives false, and 2 gives
     * true.
     */
    val enablePicker: LiveData<Boolean>
        get() = categoryCount.map { it != null && it > 1 }

    /**
     * Both coordinates are optional. When either is null, the first default filter is built
     * without location, and the nulls are passed to the API.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    val categoryId: Int
    val dependantId: String?
    val currency: String

    init {
        categoryId = selectedCategory.value?.categoryId ?: 0

        // Navigation arguments read from the saved state
        val args = ClinicNearbyFragmentArgs()
        // Each required key is checked before it is read, so a missing argument fails at
        // construction rather than during a later request.
        if (!savedStateHandle.contains("dependantId")) {
            throw IllegalArgumentException("Required argument \"dependantId\" is missing and does not have an android:defaultValue")
        }
        val dependantIdArg = savedStateHandle.get<String>("dependantId")
        args.arguments["dependantId"] = dependantIdArg
        if (!savedStateHandle.contains("panelCategoryCount")) {
            throw IllegalArgumentException("Required argument \"panelCategoryCount\" is missing and does not have an android:defaultValue")
        }
        // The !! means a key that is present but holds null also throws, here as a
        // NullPointerException.
        val panelCategoryCountArg = savedStateHandle.get<Int>("panelCategoryCount")!!
        args.arguments["panelCategoryCount"] = panelCategoryCountArg
        if (!savedStateHandle.contains("category")) {
            throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
        }
        // A present but null category or currency is rejected with its own message, because both
        // are declared non-null.
        val categoryArg: PanelCategory = savedStateHandle.get<PanelCategory>("category")
            ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        args.arguments["category"] = categoryArg
        if (!savedStateHandle.contains("currency")) {
            throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
        }
        val currencyArg: String = savedStateHandle.get<String>("currency")
            ?: throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
        args.arguments["currency"] = currencyArg

        // Fields are assigned only after every argument has passed its checks. categoryCount
        // starts at the passed count, and PanelCategoriesCallback can later replace it with the
        // number of active categories.
        dependantId = args.dependantId
        selectedCategory.value = args.category
        currency = args.currency
        categoryCount.value = args.panelCategoryCount
    }

    /**
     * Requests one page of nearby clinics, 20 per page, for the selected category, or category 0
     * when none is selected.
     */
    fun fetchClinics(page: Int) {
        val value = selectedCategory.value
        val categoryId = value?.categoryId ?: 0

        // The default filter is built lazily on the first call, so it reflects whether coordinates
        // have arrived by then. For example, currency "MYR" with both coordinates set gives
        // defaultFilter(true, true).
        if (currentFilter == null) {
            val isDefaultCountry = "MYR" == currency
            val hasLocation = latitude != null && longitude != null
            initialFilter = ClinicFilter.defaultFilter(isDefaultCountry, hasLocation)
            currentFilter = ClinicFilter.defaultFilter(isDefaultCountry, hasLocation)
        }
        currentFilter?.let {
            val latitude = latitude
            val longitude = longitude

            // Nothing is returned here. The enqueued call reports to InitClinicsCallback, which
            // receives this ViewModel.
            ApiCalls.enqueue(
                clinicRepository.api.nearbyClinics(
                    dependantId,
                    categoryId,
                    latitude,
                    longitude,
                    20,
                    page,
                    it.getSortEncode(),
                    it.getCountriesEncode(),
                    it.getHoursEncode()
                ),
                InitClinicsCallback(8, this),
                PostAction(14)
            )
        }
    }

}
