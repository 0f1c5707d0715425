package loader

import android.content.Context
import java.io.File
import java.net.URL
import java.util.concurrent.Callable

/**
 * Background work that makes the images of a claim or MC local files, so they can be edited and
 * sent again: each remote image (an http(s) URL) is downloaded into the cache directory, a local
 * path is kept as it is. Returns the local paths in the order given. [onLoaded] is the caller's
 * handler of that list, which the matching callback receives; kind 2 is receipt images.
 */
class ImageLoadTask(
    val onLoaded: Any?,
    private val images: List<*>?,
    private val context: Context,
    val kind: Int,
) : Callable<ArrayList<String>> {

    override fun call(): ArrayList<String> {
        val paths = ArrayList<String>()
        val dir = File(context.cacheDir, "images").apply { mkdirs() }
        images?.forEachIndexed { index, image ->
            val source = image?.toString() ?: return@forEachIndexed
            if (!source.startsWith("http")) {
                paths.add(source)
                return@forEachIndexed
            }
            val name = source.substringAfterLast('/').substringBefore('?').ifEmpty { "image.jpg" }
            val file = File(dir, "${System.currentTimeMillis()}_${index}_$name")
            URL(source).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            paths.add(file.absolutePath)
        }
        return paths
    }
}
