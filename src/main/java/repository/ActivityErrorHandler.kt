package repository

import app.events.ListenerHolder
import com.sg.brasatix.data.model.ApiError

/**
 * Error side of the activity-filter load: the failure is logged; the screen keeps its default
 * filter.
 */
class ActivityErrorHandler : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        ListenerHolder.defaultListener.broadcastDebug("activity filter not loaded: %s", error.message)
    }
}
