package menu

import android.graphics.Bitmap
import androidx.core.util.Consumer
import com.sg.brasatix.ui.editimage.mainmenu.MainMenuFragment

/**
 * Hears a background result for a screen; [kind] picks which. Kind 1: the editor's source image
 * was decoded: it becomes the first entry of the edit history and is shown.
 */
class ResourceObserverHolder(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(result: Any?) {
        val fragment = target as MainMenuFragment
        val bitmap = result as Bitmap? ?: return
        fragment.model.history.add(bitmap)
        fragment.changeMainBitmap(bitmap, false)
        MainMenuFragment.updateButtons(fragment)
    }
}
