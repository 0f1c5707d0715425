/*
 * Supplies a Bundle when saved state is collected, and which constructor was used fixes what goes
 * into it.
 */
package app.savedstate.lifecycle

import android.os.Bundle
import compat.ContextWrapperCompat
import java.util.ArrayList
import java.util.LinkedHashSet

// kind 0 keeps the class names to restore, kind 1 saves state for an activity
class RestarterProvider : SavedStateProvider {
    /**
     * Holds either the activity or the set of class names, depending on kind, so every use has to
     * cast it back.
     */
    private val arg: Any
    private val kind: Int

    constructor(activity: ContextWrapperCompat) {
        this.kind = 1
        this.arg = activity
    }

    constructor(registry: SavedStateRegistry) {
        this.kind = 0
        this.arg = LinkedHashSet<String>()
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle? {
        when (this.kind) {
            0 -> {
                val bundle = Bundle()
                // The copy keeps the set's insertion order, and an empty set still produces a
                // bundle holding an empty list.
                val classes = ArrayList<String>(this.arg as LinkedHashSet<String>)
                bundle.putStringArrayList("classes_to_restore", classes)
                return bundle
            }
            else -> {
                val bundle2 = Bundle()
                (this.arg as ContextWrapperCompat).getDelegate()
                return bundle2
            }
        }
    }
}
