/*
 * Colors one button of an AlertDialog when it is shown. kind picks the positive button for kinds 0
 * to 2 and 5 to 12, and the negative button for 3, 4 and any other kind.
 */
package app.ui.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog as g_2

/**
 * textColor is a resolved color int, passed unchanged to setTextColor.
 */
class DialogShowListener(
    val dialog: g_2,
    val textColor: Int,
    val kind: Int,
) : DialogInterface.OnShowListener {

    /**
     * Runs on show because AlertDialog.getButton returns null until the dialog has been created.
     * The dialogInterface argument is ignored in favour of the stored dialog.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        when (kind) {
            0 -> {
                dialog.h(-1).setTextColor(textColor)
            }

            1 -> {
                dialog.h(-1).setTextColor(textColor)
            }

            2 -> {
                dialog.h(-1).setTextColor(textColor)
            }

            3 -> {
                dialog.h(-2).setTextColor(textColor)
            }

            4 -> {
                dialog.h(-2).setTextColor(textColor)
            }

            5 -> {
                dialog.h(-1).setTextColor(textColor)
            }

            6 -> {
                dialog.h(-1).setTextColor(textColor)
            }

            7 -> {
                dialog.h(-1).setTextColor(textColor)
            }

            8 -> {
                dialog.h(-1).setTextColor(textColor)
            }

            9 -> {
                dialog.h(-1).setTextColor(textColor)
            }

            10 -> {
                dialog.h(-1).setTextColor(textColor)
            }

            11 -> {
                dialog.h(-1).setTextColor(textColor)
            }

            12 -> {
                dialog.h(-1).setTextColor(textColor)
            }

            else -> {
                dialog.h(-2).setTextColor(textColor)
            }
        }
    }
}

/** The dialog's button (DialogInterface.BUTTON_POSITIVE -1, BUTTON_NEGATIVE -2), as the listener reads it. */
private fun g_2.h(which: Int) = getButton(which)
