package app.core2

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Creates the app's view models as Hilt would: each constructor parameter is the screen's
 * [SavedStateHandle] or a singleton of the [graph], matched by type.
 */
class AppViewModelFactory(
    private val graph: SingletonGraph,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val constructor = modelClass.constructors.filter { !it.isSynthetic }.maxBy { it.parameterCount }
        val arguments = constructor.parameterTypes.map { type ->
            if (type == SavedStateHandle::class.java) handle
            else graph.instanceOf(type) ?: throw IllegalArgumentException("${modelClass.name} takes ${type.name}, which the graph does not hold")
        }
        return modelClass.cast(constructor.newInstance(*arguments.toTypedArray()))!!
    }
}
