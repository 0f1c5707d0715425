package app.login.nav

import androidx.lifecycle.Observer

/**
 * An Observer that hands each value a LiveData emits to [block]: the view models use it to
 * recompute a derived flag whenever one of a MediatorLiveData's sources changes. [kind] is the
 * mode the observer was made for (27 for the clinic search flags), kept as its callers pass it.
 */
class LoadingObserver(val kind: Int, private val block: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
