package tasks

import android.os.Environment
import com.sg.brasatix.ui.clear_cache.ClearCacheFragment
import java.io.File
import java.util.concurrent.Callable

/**
 * Background work for a screen; [kind] picks it. Kind 2, the clear-cache screen: deletes what the
 * app keeps in its internal cache directory and its external Pictures directory (the directories
 * themselves stay).
 */
class BackgroundTask(@JvmField val kind: Int, @JvmField val target: Any?) : Callable<Any?> {
    override fun call(): Any? {
        val context = (target as ClearCacheFragment).requireContext()
        clearContents(context.cacheDir)
        clearContents(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        return null
    }

    private fun clearContents(directory: File?) {
        directory?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
