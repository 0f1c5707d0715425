package app.alertdialog

import android.widget.CompoundButton
import app.api2.ApiCallback
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.ClinicListResponse
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.clinic_search.ClinicSearchState
import com.sg.brasatix.ui.clinic_search.ClinicSearchViewModel
import app.chip.listeners.ChipCheckedListener

/**
 * A checked-change listener that reports a chip's change to [callback] (an IndexToggleCallback)
 * under the index [item]; [kind] selects the branch of ChipCheckedListener that handles it. With kind 5
 * it is the API callback of the clinic search's page [item] instead.
 */
class AlertDialogBuilder(val item: Int, val kind: Int, val callback: Any?) : CompoundButton.OnCheckedChangeListener, ApiCallback<Any?> {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ChipCheckedListener(kind, this).onCheckedChanged(buttonView, isChecked)
    }

    // Kind 5: the answer to page [item] of the clinic search, for the ClinicSearchViewModel in [callback].
    override fun onLoading() {
        (callback as ClinicSearchViewModel).searchState.value = ClinicSearchState.SEARCHING
    }

    override fun onSuccess(data: Any?) {
        val model = callback as ClinicSearchViewModel
        val response = data as ClinicListResponse?
        model.providerCount.value = response?.providerCount
        model.searchState.value = ClinicSearchState.SEARCHED
        model.searchResults.value = Resource(Status.SUCCESS, response, null)
    }

    override fun onError(error: ApiError) {
        val model = callback as ClinicSearchViewModel
        model.searchState.value = ClinicSearchState.SEARCHED
        model.searchResults.value = Resource(Status.ERROR, null, error)
    }
}
