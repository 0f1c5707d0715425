package app.ui.listener

import androidx.lifecycle.Observer

/**
 * A LiveData observer made from a lambda that receives each value.
 */
class ObserverWrapper<T>(private val onValue: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = onValue(value)
}
