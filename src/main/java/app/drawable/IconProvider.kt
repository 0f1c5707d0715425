package app.drawable

import androidx.navigation.NavDirections
import app.action.AlertDialogArgs

/**
 * Directions to the app's alert dialog (alertDialogFragment): a title, a message and the text of
 * its one button, most often an ApiError's title, message and cta.
 */
object IconProvider {
    @JvmStatic
    fun alertDirections(title: String?, body: String?, cta: String?): NavDirections =
        AlertDialogArgs(title, body, cta)
}
