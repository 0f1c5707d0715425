package app.ui.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * kind only chooses the argument passed to h. Kinds 3 and 4, and any kind outside 0 to 12, pass
 * -2; all others pass -1. textColor is applied again on every show.
 */
class DialogShowListener(
    val dialog: AlertDialog,
    val textColor: Int,
    val kind: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        when (kind) {
            0 -> {
                dialog.getButton(-1).setTextColor(textColor)
            }

            1 -> {
                dialog.getButton(-1).setTextColor(textColor)
            }

            2 -> {
                dialog.getButton(-1).setTextColor(textColor)
            }

            3 -> {
                dialog.getButton(-2).setTextColor(textColor)
            }

            4 -> {
                dialog.getButton(-2).setTextColor(textColor)
            }

            5 -> {
                dialog.getButton(-1).setTextColor(textColor)
            }

            6 -> {
                dialog.getButton(-1).setTextColor(textColor)
            }

            7 -> {
                dialog.getButton(-1).setTextColor(textColor)
            }

            8 -> {
                dialog.getButton(-1).setTextColor(textColor)
            }

            9 -> {
                dialog.getButton(-1).setTextColor(textColor)
            }

            10 -> {
                dialog.getButton(-1).setTextColor(textColor)
            }

            11 -> {
                dialog.getButton(-1).setTextColor(textColor)
            }

            12 -> {
                dialog.getButton(-1).setTextColor(textColor)
            }

            else -> {
                dialog.getButton(-2).setTextColor(textColor)
            }
        }
    }
}
