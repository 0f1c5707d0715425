package menu

import com.sg.brasatix.ui.editimage.mainmenu.MainMenuFragment
import edithistory.BitmapHistory

/** Keeps the main menu's undo and redo buttons in step with the edit history. */
class HistoryListener(@JvmField val fragment: MainMenuFragment) : BitmapHistory.Listener {
    override fun onHistoryChanged() {
        MainMenuFragment.updateButtons(fragment)
    }
}
