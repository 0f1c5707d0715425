package tasks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sg.brasatix.ui.editimage.mainmenu.MainMenuFragment
import java.util.concurrent.Callable

/**
 * Background work for a screen; [kind] picks it. Kind 3: decodes the image file at [argument] for
 * the editor's main menu, sampled down by powers of two while it is larger than the screen.
 */
class ItemCallbackHolder(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Callable<Any?> {

    override fun call(): Any? {
        val fragment = target as MainMenuFragment
        val path = argument as String
        val metrics = fragment.resources.displayMetrics
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, bounds)
        val options = BitmapFactory.Options()
        options.inSampleSize = 1
        while (bounds.outWidth / (options.inSampleSize * 2) >= metrics.widthPixels ||
            bounds.outHeight / (options.inSampleSize * 2) >= metrics.heightPixels) {
            options.inSampleSize *= 2
        }
        return BitmapFactory.decodeFile(path, options) as Bitmap?
    }
}
