/*
 * Returns a country dial code from a picker dialog to the screen that opened it. On click, the
 * code is stored in the previous back stack entry's SavedStateHandle under ARG_COUNTRY_CODE, and
 * then the dialog is popped off the navigation stack.
 */
package app.dialog2

import android.view.View
import app.compat3.DrawableCompatUtils
import com.sg.brasatix.ui.view.CountryPickerDialog

/**
 * Handles user interaction on the [CountryPickerDialog].
 */
class CountryPickerClickListener(val dialog: CountryPickerDialog, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Type 0 sends "+65" and every other type sends "+60".
        when (type) {
            0 -> {
                val navController = DrawableCompatUtils.findNavController(dialog)
                val backStackEntry = navController.previousBackStackEntry
                // Without a previous entry nothing is stored, but popBackStack still runs, so the
                // dialog closes with no result.
                if (backStackEntry != null) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    if (savedStateHandle != null) {
                        savedStateHandle.set(
                            "ARG_COUNTRY_CODE",
                            "+65"
                        )
                    }
                }

                navController.popBackStack()
            }

            else -> {
                val navController = DrawableCompatUtils.findNavController(dialog)
                val backStackEntry = navController.previousBackStackEntry
                if (backStackEntry != null) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    if (savedStateHandle != null) {
                        savedStateHandle.set(
                            "ARG_COUNTRY_CODE",
                            "+60"
                        )
                    }
                }

                navController.popBackStack()
            }
        }
    }
}
