package actions

import androidx.activity.OnBackPressedCallback
import com.sg.brasatix.ui.editimage.mainmenu.MainMenuFragment

/**
 * A screen's back-press handler; [kind] picks the screen. Kind 8: the editor's main menu asks
 * before leaving with unsaved edits (MainMenuFragment.confirmExit).
 */
class ActionObserverHolder(@JvmField val kind: Int, @JvmField val target: Any?) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        (target as MainMenuFragment).confirmExit()
    }
}
