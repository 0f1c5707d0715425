package com.sg.brasatix.ui.elrivio_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import event.Event
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.data.model.ElrivioHistory
import com.sg.brasatix.data.model.ElrivioUser
import app.elrivio.ElrivioHistoryFragmentArgs
import app.drawable.ApiCalls
import app.brasatix.mapping.ElrivioRepository

class ElrivioHistoryViewModel(
    savedStateHandle: SavedStateHandle,
    val elrivioRepository: ElrivioRepository,
    private val analyticsHandler: AnalyticsHandler
): ViewModel() {

    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val history: MutableLiveData<ElrivioHistory> = MutableLiveData();
    val users: MutableLiveData<List<ElrivioUser>> = MutableLiveData();
    val selectedClaimerId: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val elrivioId: String?

    init {
        // The navigation argument is optional here and falls back to null
        val args = ElrivioHistoryFragmentArgs()
        // A key present with a null value leaves elrivioId null, the same as a missing key.
        if (savedStateHandle.contains("elrivioId")) {
            args.arguments.put("elrivioId", savedStateHandle.get<String>("elrivioId"))
        } else {
            args.arguments.put("elrivioId", null)
        }
        elrivioId = args.elrivioId
    }

    /**
     * The failure callback is empty, so on error history keeps its previous value. Nothing in this
     * class ever changes loadingState from false.
     */
    fun loadElrivioHistory() {
        ApiCalls.enqueue(elrivioRepository.api.getElrivio(elrivioId), {
            history.value = it?.data
        }, { })
    }

    /** Set when the remove dialog's call succeeds (ClaimCallback); the screen then closes. */
    val removed = MutableLiveData<Event<Boolean>>()
}
