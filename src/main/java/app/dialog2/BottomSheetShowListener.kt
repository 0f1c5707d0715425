package app.dialog2

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sg.brasatix.R

class BottomSheetShowListener(val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Mode 0 expands the sheet (state 3) and also sets skipCollapsed. Other modes only expand it. If no design_bottom_sheet
        // view is found, nothing happens.
        if (mode == 0) {

            ((dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet) as FrameLayout?)?.let {
                val bottomSheetBehavior =
                    BottomSheetBehavior.from(it)
                bottomSheetBehavior.state = 3
                bottomSheetBehavior.skipCollapsed = true
            }
        } else {

            ((dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet) as FrameLayout?)
                ?.let { BottomSheetBehavior.from(it) }
                ?.state = 3
        }
    }
}
