package app.util3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Decoding of the images the upload screen compresses. */
object BitmapUtils {
    /** The image in [file], or null when it is no image. */
    fun decodeFile(file: File): Bitmap? = BitmapFactory.decodeFile(file.absolutePath)
}

/** Writes [bitmap] as a JPEG into a new image file (see [FileUtils.createImageFile]); null when there is no bitmap. */
fun bitmapToFile(context: Context, bitmap: Bitmap?): File? {
    if (bitmap == null) return null
    val file = FileUtils.createImageFile(context) ?: return null
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    return file
}
