package com.sg.brasatix.ui.elrivio_status_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sg.brasatix.data.model.ElrivioStatusHistoryResponse
import com.sg.brasatix.data.utils.Resource
import app.obnetro.ElrivioStatusHistoryArgs
import app.drawable.ApiCalls
import app.brasatix.mapping.ElrivioRepository

class ElrivioStatusHistoryViewModel(
    savedStateHandle: SavedStateHandle,
    private val elrivioRepository: ElrivioRepository
) : ViewModel() {

    @JvmField
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    val statuses: MutableLiveData<Resource<ElrivioStatusHistoryResponse>> = MutableLiveData()
    @JvmField
    val detailState: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val actionState: MutableLiveData<String?> = MutableLiveData()
    val elrivioId: String

    init {
        // The navigation argument is required and must not be null
        val args = ElrivioStatusHistoryArgs()
        // A missing key or a null value both throw at construction, so elrivioId is always non-null
        // afterwards.
        if (!savedStateHandle.contains("elrivioId")) {
            throw IllegalArgumentException("Required argument \"elrivioId\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<String>("elrivioId")
            ?: throw IllegalArgumentException("Argument \"elrivioId\" is marked as non-null but was passed a null value.")
        args.arguments.put("elrivioId", id)
        elrivioId = args.elrivioId
    }

    /**
     * On failure, statuses is set to an error resource with no data, and loadingState
     * is not touched.
     */
    fun loadElrivioStatuses() {
        ApiCalls.enqueue(elrivioRepository.api.getElrivioHistory(elrivioId), {
            statuses.value = Resource(Resource.Status.SUCCESS, it, null)
            // The claim's number and visit date head the list (the title and value the layout binds).
            detailState.value = it?.claimNo
            actionState.value = it?.visitDate
        }, { statuses.value = Resource(Resource.Status.ERROR, null, it) })
    }


    /** The e-claim calls, under the name the refresh listener reads them by. */
    val repository: ElrivioRepository
        get() = elrivioRepository
}
