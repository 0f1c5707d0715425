package callbacks

import app.api2.ApiCallback
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.ClinicListResponse
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.clinic_nearby.ClinicNearbyViewModel

/**
 * Hands a page of the nearby clinic list to the view model's resultsState as a [Resource]
 * (loading, the page, or the error), which the screen's list observes. [kind] 8 is the nearby list.
 */
class InitClinicsCallback(val kind: Int, val viewModel: ClinicNearbyViewModel) : ApiCallback<Any?> {
    override fun onLoading() {
        viewModel.resultsState.value = Resource(Status.LOADING, null, null)
    }

    override fun onSuccess(data: Any?) {
        viewModel.resultsState.value = Resource(Status.SUCCESS, data as ClinicListResponse?, null)
    }

    override fun onError(error: ApiError) {
        viewModel.resultsState.value = Resource(Status.ERROR, null, error)
    }
}
