/*
 * Handles taps in the call-support sheet. Kinds 0 and 1 each dial a different fixed support number
 * before dismissing the sheet, and any other kind only dismisses it.
 */
package ui.help

import android.view.View
import app.compat3.AppUtils
import com.sg.brasatix.ui.help_centre.CallSupportBottomSheet

class CallSupportClickListener(
    private val sheet: CallSupportBottomSheet,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                AppUtils.dialPhone(sheet, "+60 3 5550 0100")
                sheet.dismiss()
            }
            1 -> {
                AppUtils.dialPhone(sheet, "+65 5550 0199")
                sheet.dismiss()
            }
            else -> {
                sheet.dismiss()
            }
        }
    }
}
