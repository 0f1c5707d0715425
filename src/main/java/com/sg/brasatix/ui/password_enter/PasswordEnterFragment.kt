/*
 * Runs the password-entry step of sign-in: it shows which account is signing in, mirrors the view
 * model's loading state, and routes the member once a login answer arrives. The view model
 * supplies the identity arguments and loginResult. This fragment picks the next screen from the
 * response flags and, when no two-factor step is needed, saves the returned tokens to preferences
 * before navigating. openForgotPassword passes the same identity, plus hasMobile and hasEmail, to
 * the reset flow.
 */
package com.sg.brasatix.ui.password_enter

import android.content.Context
import android.os.Bundle
import android.view.View
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.PasswordResetType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PasswordEnterBinding
import app.login.args2.PasswordEnterToPasswordResetDirections as PasswordEnterToPasswordReset
import app.util3.boldSubstring
import app.util3.hideKeyboard
import app.util3.navigateSafely
import androidx.core.content.edit
import app.action.ActionPasswordWarningDialog
import app.login.args2.PasswordEnterToMobileInputDirections
import app.login.args2.PasswordEnterToOtpMenuDirections
import app.util3.getPreferences
import com.sg.brasatix.data.enums.OtpType
import directions.NavDirectionsFactory
import event.EventObserver

@AndroidEntryPoint
class PasswordEnterFragment :
    Hilt_PasswordEnterFragment<PasswordEnterBinding, PasswordEnterViewModel>() {

    override fun getViewModelClass() = PasswordEnterViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_password_enter
    override fun getAnalyticsScreenName() = "PasswordInput"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A right password: with two-factor on, the code comes first (the session is stored once it is
        // verified); else the session is stored and the member goes on to add a mobile number, to the
        // password warning, or home.
        model.loginResult.observe(viewLifecycleOwner, EventObserver { result ->
            val data = result.data ?: return@EventObserver
            // Only an explicit true starts the code step; a null or false flag falls through to
            // storing the session.
            if (data.sms2faEnabled == true) {
                navigateSafely(PasswordEnterToOtpMenuDirections(model.idToken, model.mobile, model.nric, model.passport, model.country, OtpType.sms_2fa, null), null)
                return@EventObserver
            }
            // The three strings are written in one edit block before navigating; putting a null
            // token removes its key rather than storing a value.
            getPreferences(requireContext()).edit {
                putString("tokenType", data.tokenType)
                putString("accessToken", data.accessToken)
                putString("refreshToken", data.refreshToken)
            }
            // Branches are checked in order, so updatePhoneNo wins: updatePhoneNo true with
            // forceResetPassword true still goes to mobile input. For the warning dialog, a
            // missing forceResetPassword becomes false and a missing hasMobile or hasEmail becomes
            // true.
            navigateSafely(when {
                data.updatePhoneNo == true -> PasswordEnterToMobileInputDirections(model.country, model.idToken, model.passport, model.nric, null)
                data.showResetPassword == true || data.forceResetPassword == true ->
                    ActionPasswordWarningDialog(data.forceResetPassword ?: false, data.hasMobile ?: true, data.hasEmail ?: true)
                else -> NavDirectionsFactory.toLanding()
            }, null)
        })

        model.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingHandler.showLoading()
            } else {
                loadingHandler.hideLoading()
            }
        }

        // The hint shows nric first, then passport, then mobile, so a member with both an nric and
        // a passport sees the nric.
        val userId = if (model.nric != null) {
            getString(R.string.format_nric_spaces, model.nric)
        } else if (model.passport != null) {
            getString(R.string.format_passport, model.passport)
        } else {
            getString(R.string.format_mobile, model.mobile)
        }

        val param = getString(R.string.format_your_account, userId)
        val builder = param.boldSubstring(userId)
        binding.hintText.setText(builder)

        // The saved login logo, or null when none is stored; null makes the view model's hasNoLogo
        // true.
        model.logoUrl.value =
            requireContext().getSharedPreferences("mednefits", Context.MODE_PRIVATE)
                .getString("whitelabelLogoLogin", null)
    }

    /**
     * Hides the keyboard before leaving and opens the reset flow as PasswordResetType.forgot,
     * carrying the flags this screen received.
     */
    fun openForgotPassword() {
        hideKeyboard()
        navigateSafely(
            PasswordEnterToPasswordReset(
                model.idToken,
                model.mobile,
                model.nric,
                model.passport,
                PasswordResetType.forgot,
                model.hasMobile,
                model.hasEmail,
            ),
            null,
        )
    }
}
