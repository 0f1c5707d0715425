package app.drawable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sg.brasatix.R
import app.action.AlertDialogArgs

/**
 * Directions to the app's alert dialog (alertDialogFragment): a title, a message and the text of
 * its one button, most often an ApiError's title, message and cta.
 */
object IconProvider {
    @JvmStatic
    fun alertDirections(title: String?, body: String?, cta: String?): NavDirections =
        AlertDialogArgs(title, body, cta)

    /** To the OTP entry screen (a code was already requested for this sign-in token). */
    @JvmStatic
    fun otpVerifyDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_updateMobileFragment_to_otpFragment)

    /** To the OTP method menu, where a new code is requested. */
    @JvmStatic
    fun otpRequestDirections(): NavDirections = ActionOnlyNavDirections(R.id.otpMenuFragment)
}
