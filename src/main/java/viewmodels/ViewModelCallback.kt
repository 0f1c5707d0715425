package viewmodels

import app.api2.ApiCallback
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.LandingResponse
import com.sg.brasatix.ui.landing.LandingViewModel

/**
 * Hands a call's outcome to a view model, by the mode given at construction: 27 the dashboard
 * load of [LandingViewModel] (busy while loading, the response kept in landingResponse; an error
 * keeps the last response).
 */
class ViewModelCallback(@JvmField val mode: Int, @JvmField val target: Any?) : ApiCallback<Any?> {
    override fun onSuccess(data: Any?) {
        val model = target as LandingViewModel
        model.isBusy.value = false
        model.landingResponse.value = data as LandingResponse?
    }

    override fun onError(error: ApiError) {
        (target as LandingViewModel).isBusy.value = false
    }

    override fun onLoading() {
        (target as LandingViewModel).isBusy.value = true
    }
}
