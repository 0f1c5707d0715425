/*
 * Runs one of several click actions, with mKind choosing the branch and mTarget holding the screen
 * object that the branch acts on. onClick casts mTarget to the type that matches mKind, so mTarget
 * must be assigned with that type before the first click. A null or mismatched target makes the
 * cast throw. The branches call a clinic's phone number, navigate, log a reset-password event and
 * open the forgot-password flow, go back, or start a password reset.
 */
package app.databinding

import app.ui.Action as ActionListener
import app.binding.listener.ActionCallback
import app.compat3.AppUtils
import app.contact.ContactLauncher
import androidx.navigation.ActionOnlyNavDirections as ActionIdDirections
import app.navigation.ActionUpdatePasswordToPasswordResetFragment
import app.util3.DialogHelper as KeyboardUtils
import app.util3.navigateSafely
import com.sg.brasatix.data.enums.PasswordResetType
import com.sg.brasatix.ui.dialog_no_clinic_service.NoClinicServiceDialog
import com.sg.brasatix.ui.landing.LandingFragment
import com.sg.brasatix.ui.password_enter.PasswordEnterFragment
import com.sg.brasatix.ui.password_enter_reset.PasswordEnterResetFragment
import com.sg.brasatix.ui.update_password.UpdatePasswordFragment

class OtpActionRunnable(@JvmField val mKind: Int) : ActionListener {
    @JvmField
    var mTarget: Any? = null

    /**
     * This constructor fixes mKind at 5, which matches none of the numbered branches, so onClick
     * always takes the else branch and calls onAction on the given target.
     */
    constructor(target: ActionCallback, kind: Int) : this(5) {
        mTarget = target
    }

    override fun onClick() {
        when (mKind) {
            0 -> {
                val target = mTarget as NoClinicServiceDialog
                val model = target.model
                // The dialog itself and the model's phone number go to ContactLauncher, and the
                // dialog is dismissed only after that call returns.
                ContactLauncher.open(target, model.phoneNumber)
                target.dismiss()
            }
            1 -> {
                val target = mTarget as LandingFragment
                // Navigates by a bare action id and passes no arguments.
                navigateSafely(target, ActionIdDirections(2131296399), null)
            }
            2 -> {
                val target = mTarget as PasswordEnterFragment
                val firebaseAnalytics = target.analyticsHandler.analytics
                // With no analytics object the event is skipped, but the forgot-password screen
                // still opens.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("reset_password", null)
                }
                target.openForgotPassword()
            }
            3 -> {
                val target = mTarget as PasswordEnterResetFragment
                target.goBack()
            }
            4 -> {
                val target = mTarget as UpdatePasswordFragment
                // Hides the keyboard first, then navigates with the forgot reset type followed by
                // mainModel's checkedForUpdate and landingShown flags, in that argument order.
                KeyboardUtils.hideKeyboard(target)
                val forgot = PasswordResetType.forgot
                val isLoggedIn = target.mainModel.checkedForUpdate
                val isFromProfile = target.mainModel.landingShown
                navigateSafely(target, ActionUpdatePasswordToPasswordResetFragment(forgot, isLoggedIn, isFromProfile), null)
            }
            else -> {
                val target = mTarget as ActionCallback
                target.onAction()
            }
        }
    }
}
