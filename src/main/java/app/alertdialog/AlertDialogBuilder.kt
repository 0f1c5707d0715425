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
import app.drawable.IconProvider
import app.navigation3.ActionLandingToRegisterDetail
import com.sg.brasatix.ui.register.RegisterViewModel
import event.Event

/**
 * A checked-change listener that reports a chip's change to [callback] (an IndexToggleCallback)
 * under the index [item]; [kind] selects the branch of ChipCheckedListener that handles it. With kind 5
 * it is the API callback of the clinic search's page [item] instead; with kind 4 that of the check-in at
 * clinic [item] for the RegisterViewModel in [callback] (loading while it runs, then the check-in's detail,
 * or the error's alert, as the screen's dialog event).
 */
class AlertDialogBuilder(val item: Int, val kind: Int, val callback: Any?) : CompoundButton.OnCheckedChangeListener, ApiCallback<Any?> {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ChipCheckedListener(kind, this).onCheckedChanged(buttonView, isChecked)
    }

    // Kind 5: the answer to page [item] of the clinic search, for the ClinicSearchViewModel in [callback].
    override fun onLoading() {
        if (kind == 4) {
            (callback as RegisterViewModel).loading.value = true
            return
        }
        (callback as ClinicSearchViewModel).searchState.value = ClinicSearchState.SEARCHING
    }

    override fun onSuccess(data: Any?) {
        if (kind == 4) {
            val model = callback as RegisterViewModel
            model.loading.value = false
            model.dialogEvent.value = Event(ActionLandingToRegisterDetail(item, model.user.dependantId))
            return
        }
        val model = callback as ClinicSearchViewModel
        val response = data as ClinicListResponse?
        model.providerCount.value = response?.providerCount
        model.searchState.value = ClinicSearchState.SEARCHED
        model.searchResults.value = Event(Resource(Status.SUCCESS, response, null))
    }

    override fun onError(error: ApiError) {
        if (kind == 4) {
            val model = callback as RegisterViewModel
            model.loading.value = false
            model.dialogEvent.value = Event(IconProvider.alertDirections(error.title, error.message, error.cta))
            return
        }
        val model = callback as ClinicSearchViewModel
        model.searchState.value = ClinicSearchState.SEARCHED
        model.searchResults.value = Event(Resource(Status.ERROR, null, error))
    }
}
