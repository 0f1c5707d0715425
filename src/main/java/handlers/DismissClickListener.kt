package handlers

import android.content.DialogInterface

/** A dialog button that only closes the dialog ([kind] tells the dialogs apart). */
class DismissClickListener(@JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
