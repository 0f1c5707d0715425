package fragmentactions

import android.graphics.Bitmap
import com.sg.brasatix.ui.editimage.main.EditImageActivity
import com.sg.brasatix.ui.editimage.mainmenu.MainMenuFragment
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable

/**
 * Background work for a screen; [kind] picks it. Kind 5: writes the editor's edited image over
 * its source file (JPEG) and returns the path.
 */
class FragmentAction(@JvmField val kind: Int, @JvmField val target: Any?) : Callable<Any?> {
    override fun call(): Any? {
        val fragment = target as MainMenuFragment
        val path = fragment.model.sourcePath ?: return null
        val bitmap = (fragment.activity as? EditImageActivity)?.mainBitmap ?: return path
        FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return path
    }
}
