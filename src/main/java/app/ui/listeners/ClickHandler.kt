package app.ui.listeners

import androidx.core.util.Consumer
import com.sg.brasatix.ui.clear_cache.ClearCacheFragment

/**
 * What a screen does once its background work is done; [kind] picks it. Kind 22, the clear-cache
 * screen: the cache was cleared, so the size shown is measured again.
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val target: Any?) : Consumer<Any?> {
    override fun accept(result: Any?) {
        val fragment = target as ClearCacheFragment
        if (fragment.isAdded) {
            fragment.updateCacheSize()
        }
    }
}
