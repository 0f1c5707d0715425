/*
 * Receives the panel-category response for ClinicNearbyViewModel, keeps only the categories whose
 * active flag is true, and publishes the list, its size and a loading, success or error status as
 * Event-wrapped Resources.
 */
package com.sg.brasatix.ui.clinic_nearby

import app.api2.ApiCallback
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.PanelCategory
import com.sg.brasatix.data.utils.Resource.Status
import event.Event
import java.util.stream.Collectors

class PanelCategoriesCallback(val viewModel: ClinicNearbyViewModel) : ApiCallback<Any?> {

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = result as List<PanelCategory>?

        if (list != null) {
            val activeList: MutableList<PanelCategory> = list.stream()
                .filter { it.active == true }
                .collect(Collectors.toList())
            viewModel.panelCategories.value = activeList
            // This count drives enablePicker: two active categories out of five give 2, which
            // enables the picker.
            viewModel.categoryCount.value = activeList.size
            viewModel.loadStatus.value = Event(Resource(Status.SUCCESS, true, null))
        }
    }

    override fun onLoading() {
        viewModel.loadStatus.value = Event(Resource(Status.LOADING, null, null))
    }

    override fun onError(error: ApiError) {
        viewModel.loadStatus.value = Event(Resource(Status.ERROR, null, error))
    }
}
