package mainmenu

import androidx.core.util.Consumer
import com.sg.brasatix.ui.editimage.mainmenu.MainMenuFragment

/**
 * What the editor's main menu does once background work is done; [kind] picks it. Kind 0: the
 * edited image is saved, so the editor closes and returns the path.
 */
class MainMenuTask(@JvmField val fragment: MainMenuFragment, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(result: Any?) {
        fragment.finishWithResult()
    }
}
