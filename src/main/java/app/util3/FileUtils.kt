package app.util3

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * The files of the upload screen: images picked from the device are copied into the app's cache,
 * and camera shots get a new file there.
 */
object FileUtils {
    /** A new empty JPEG file in the cache's images directory; null when it cannot be made. */
    fun createImageFile(context: Context): File? = try {
        val dir = File(context.cacheDir, "images").apply { mkdirs() }
        File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", dir)
    } catch (e: IOException) {
        null
    }

    /** Copies the content at [uri] into a new image file; null when it cannot be read. */
    fun copyUriToFile(context: Context, uri: Uri): File? {
        val file = createImageFile(context) ?: return null
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file
        } catch (e: IOException) {
            file.delete()
            null
        }
    }
}
