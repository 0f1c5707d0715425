package callbacks

import app.api2.ApiCallback
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.ClinicListResponse
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.clinic_nearby.ClinicNearbyViewModel
import event.Event

/**
 * Hands a page of the nearby clinic list to the view model's resultsState as a [Resource] in an [Event]
 * (loading, the page, or the error), which the screen's list observes; with the page, the result count
 * (toggleState, which the header shows and which enables the list/card toggle) and the filter setting
 * (selectedIndex, which enables the filter); either answer ends the refresh (sortState). [kind] 8 is the
 * nearby list.
 */
class InitClinicsCallback(val kind: Int, val viewModel: ClinicNearbyViewModel) : ApiCallback<Any?> {
    override fun onLoading() {
        viewModel.resultsState.value = Event(Resource(Status.LOADING, null, null))
    }

    override fun onSuccess(data: Any?) {
        val response = data as ClinicListResponse?
        viewModel.sortState.value = false
        viewModel.toggleState.value = response?.providerCount ?: 0
        viewModel.selectedIndex.value = response?.filterSetting
        viewModel.resultsState.value = Event(Resource(Status.SUCCESS, response, null))
    }

    override fun onError(error: ApiError) {
        viewModel.sortState.value = false
        viewModel.resultsState.value = Event(Resource(Status.ERROR, null, error))
    }
}
