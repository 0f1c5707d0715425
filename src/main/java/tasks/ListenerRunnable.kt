package tasks

import app.api2.ApiCallback
import app.compat2.CallbackDispatcher
import app.event.EventConsumer

/**
 * Hands the dispatcher's current listener to [notifier] on the dispatcher's executor; nothing is
 * delivered once the listener has been cleared.
 */
class ListenerRunnable(
    @JvmField val dispatcher: CallbackDispatcher,
    @JvmField val notifier: Any,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean
) : Runnable {
    override fun run() {
        val listener = dispatcher.listener ?: return
        when (notifier) {
            is SuccessListener -> notifier.handleResult(listener)
            is EventConsumer -> notifier.accept(listener)
            is ApiCallback<*> -> (notifier as ApiCallback<Any?>).onSuccess(listener)
        }
    }
}
