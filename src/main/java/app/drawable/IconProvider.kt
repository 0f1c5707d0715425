package app.drawable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sg.brasatix.R
import app.action.AlertDialogArgs
import app.passwordreset.ActionPasswordResetFragmentToOtpFragment
import com.sg.brasatix.data.enums.OtpType
import com.sg.brasatix.data.enums.ResetMethod
import com.sg.brasatix.ui.login.LoginCountry
import directions.NavDirectionsFactory

/**
 * Directions to the app's alert dialog (alertDialogFragment): a title, a message and the text of
 * its one button, most often an ApiError's title, message and cta.
 */
object IconProvider {
    @JvmStatic
    fun alertDirections(title: String?, body: String?, cta: String?): NavDirections =
        AlertDialogArgs(title, body, cta)

    /** The reset screen's other way in: to the OTP screen for a password reset sent by email. */
    @JvmStatic
    fun emailDirections(): NavDirections = ActionPasswordResetFragmentToOtpFragment(
        null, null, null, null, LoginCountry.NULL, ResetMethod.email, OtpType.reset_pass)

    /** As [emailDirections], for a reset OTP sent to the mobile number (the signed-in flow). */
    @JvmStatic
    fun mobileDirections(): NavDirections = ActionPasswordResetFragmentToOtpFragment(
        null, null, null, null, LoginCountry.NULL, ResetMethod.mobile, OtpType.reset_pass)

    /** Onboarding's way out (its close and finish buttons): to the home dashboard. */
    @JvmStatic
    fun getDirections(): NavDirections = NavDirectionsFactory.toLanding()
    /** To the OTP entry screen (a code was already requested for this sign-in token). */
    @JvmStatic
    fun otpVerifyDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_updateMobileFragment_to_otpFragment)

    /** To the OTP method menu, where a new code is requested. */
    @JvmStatic
    fun otpRequestDirections(): NavDirections = ActionOnlyNavDirections(R.id.otpMenuFragment)
}
