/*
 * Holds the landing screen's state as LiveData that the fragment observes, and starts the network
 * calls behind it through ApiCalls.enqueue. loadCheckedInClinic uses the last dashboard response
 * to choose between fetching the checked-in clinic's checkout detail and posting a check-in
 * prompt. registerDeviceToken sends the push token with the device type and name. currency and
 * resetPasswordHyperlink derive values from landingResponse.
 */
package com.sg.brasatix.ui.landing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import viewmodels.ViewModelCallback
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.DeviceType
import com.sg.brasatix.data.model.LandingResponse
import com.sg.brasatix.data.model.PanelCategory
import app.compat.ProxyHelper
import app.loader.ErrorAction
import event.Event
import app.drawable.ApiCalls
import app.brasatix.mapping.AuthRepository
import app.brasatix.mapping.ClinicRepository
import app.brasatix.mapping.DashboardRepository
import shared.SharedState
import timber.log.Timber
import androidx.core.util.Consumer
import com.sg.brasatix.data.model.CheckOutDetail
import com.sg.brasatix.data.utils.Resource

class LandingViewModel(
        val clinicRepository: ClinicRepository,
        val dashboardRepository: DashboardRepository,
        val authRepository: AuthRepository
) : ViewModel() {
    val landingResponse = MutableLiveData<LandingResponse>()
    /**
     * Starts as four null entries, so the horizontal list shows four items before any categories
     * arrive.
     */
    val panelList = MutableLiveData(arrayOfNulls<PanelCategory>(4).asList())
    val isBusy = MutableLiveData(false)
    val navigation = MutableLiveData<Any>()
    val registration = MutableLiveData<Any>()
    val checkInPrompt = MutableLiveData<Any>()
    val logoUrl = MutableLiveData<Any>()
    val backgroundColor = MutableLiveData<Any>()
    /** Each dashboard answer or error, taken once by the fragment's LandingCallbacks (kind 1). */
    val dashboard = MutableLiveData<Event<Resource<LandingResponse>>>()
    /** Each checkout-detail answer or error of the checked-in clinic, taken once by LandingCallbacks (kind 2). */
    val checkout = MutableLiveData<Event<Resource<CheckOutDetail>>>()

    fun loadCheckedInClinic() {
        // While busy the call is dropped, not queued, so callers must retry after isBusy clears.
        if (isBusy.value == true) return
        val dashboard = landingResponse.value
        // If checked in with a clinic id, that clinic is fetched. If not checked in, a
        // Event(true) prompt is posted. Checked in with a null id does nothing.
        if (dashboard != null && dashboard.isCheckedIn()) {
            val checkedInClinicId = landingResponse.value?.checkedInClinicId
            if (checkedInClinicId != null) {
                ApiCalls.enqueue(clinicRepository.api.getCheckoutDetail(checkedInClinicId.toInt()), ViewModelCallback(8, this), ProxyHelper(13))
            }
        } else checkInPrompt.value = Event(true)
    }

    fun registerDeviceToken(token: String?, deviceType: DeviceType, name: String?, callback: Consumer<String>?) {
        Timber.d("Register token for %s: %s", deviceType.toString(), token)
        val tokenCallback = SharedState(callback, 23, token)
        // The caller's optional callback and the token travel with the request callback; failures
        // go to ErrorAction.
        ApiCalls.enqueue(authRepository.api.registerToken(token, deviceType.value, name), tokenCallback, ErrorAction(8))
    }

    val currency: String
        get() {
            val response = landingResponse.value
            // Falls back to "SGD" both before any response arrives and when the response has no
            // corporate currency.
            return if (response != null) response.corporateCurrency ?: "SGD" else "SGD"
        }

    fun resetPasswordHyperlink(context: Context): LiveData<String> {
        // The mapped value ignores the response: the same string is emitted on each
        // landingResponse change, and nothing before its first value.
        return landingResponse.map {
            context.getString(R.string.reset_password_hyperlink)
        }
    }
}
