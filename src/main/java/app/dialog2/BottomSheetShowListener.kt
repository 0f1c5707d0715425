package app.dialog2

import android.content.DialogInterface
import android.widget.FrameLayout
import app.ui.listener.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sg.brasatix.R

class BottomSheetShowListener(val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Mode 0 calls I(3) and also sets J. Other modes only call I(3). If no design_bottom_sheet
        // view is found, nothing happens.
        if (mode == 0) {

            ((dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet) as FrameLayout?)?.let {
                val bottomSheetBehavior =
                    BottomSheetBehavior.from(it)
                bottomSheetBehavior.I(3)
                bottomSheetBehavior.J = true
            }
        } else {

            ((dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet) as FrameLayout?)
                ?.let { BottomSheetBehavior.from(it) }
                ?.I(3)
        }
    }
}
