package com.sg.brasatix.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sg.brasatix.custom.LockableBottomSheetBehavior

/**
 * Bottom sheet that opens fully expanded and cannot be dragged (LockableBottomSheetBehavior);
 * base of the filter sheets, which hand their choice back to the screen below.
 */
abstract class ExpandableSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
                val behavior = LockableBottomSheetBehavior<View>()
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                (sheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
                sheet.requestLayout()
            }
        }

    /** Puts the result on the previous back stack entry under "ARG_FILTER" and closes the sheet. */
    fun dismissWithResult(result: Any?) {
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set("ARG_FILTER", result)
        navController.navigateUp()
    }
}
