package event

import androidx.lifecycle.Observer

/** Passes an [Event]'s content to [handler] once; an event already handled is skipped. */
class EventObserver<T>(private val handler: Observer<in T>) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        if (value.hasBeenHandled) return
        handler.onChanged(value.getContentIfNotHandled() as T)
    }
}
