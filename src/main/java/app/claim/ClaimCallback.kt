package app.claim

import app.api2.ApiCallback
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.ui.elrivio_history.ElrivioHistoryViewModel
import event.Event

/**
 * The claim history screen's remove call (kind 24): the loading state while it runs, then the
 * removed event on success.
 */
class ClaimCallback(val kind: Int, val target: Any) : ApiCallback<Any?> {
    override fun onLoading() {
        (target as ElrivioHistoryViewModel).loadingState.value = true
    }

    override fun onSuccess(data: Any?) {
        val model = target as ElrivioHistoryViewModel
        model.loadingState.value = false
        model.removed.value = Event(true)
    }

    override fun onError(error: ApiError?) {
        (target as ElrivioHistoryViewModel).loadingState.value = false
    }
}
