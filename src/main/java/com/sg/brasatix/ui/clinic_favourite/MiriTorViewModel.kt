/*
 * Keeps the favourites screen's UI state and starts paged favourite-clinic requests.
 * loadFavourites sends a fixed page size, the page number and the stored coordinates to the
 * repository API and hands the call to ApiCalls.enqueue with success and error handlers.
 */
package com.sg.brasatix.ui.clinic_favourite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adapter.TaggedAdapter
import app.drawable.ApiCalls
import app.brasatix.mapping.ClinicRepository
import app.shape.EdgeTreatment as ErrorCallback
import com.sg.brasatix.custom.location.LocationStatus

class MiriTorViewModel constructor(
    private val clinicRepository: ClinicRepository
) : ViewModel() {

    @JvmField
    val loading = MutableLiveData(false)
    @JvmField
    val refreshing = MutableLiveData(false)
    @JvmField
    val locationStatus = MutableLiveData<LocationStatus>()

    val favourites = MutableLiveData<Any>()

    /**
     * Null until the fragment stores a location fix; they are passed as they stand, so an earlier
     * request sends nulls.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    fun loadFavourites(page: Int) {
        // Requests 20 items per page.
        ApiCalls.enqueue(
            clinicRepository.api.favoriteClinics(20, page, latitude, longitude),
            TaggedAdapter(26, this),
            ErrorCallback(13)
        )
    }
}
