/*
 * Reacts to each Resource emitted for the OTP screen, with the constructor's action code deciding
 * which request's result is being handled. Only SUCCESS results do anything; every other status
 * falls through silently. Code 0 shows a toast, code 1 stores login tokens in private shared
 * preferences and then routes by the model's OTP type, code 2 handles mobile updates and
 * password-reset OTPs, and any other code goes to the reset-password entry screen. It reads type
 * and user details from the fragment's model, so that model must be filled before results arrive.
 */
package app.otp

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.Observer
import app.action.ActionPasswordEnterReset
import app.action.ActionPasswordWarningDialog
import app.action.ActionToPasswordCreationFragment
import com.sg.brasatix.data.utils.Resource
import directions.NavDirectionsFactory
import app.util3.DialogHelper
import app.util3.findNavController
import app.util3.navigateSafely
import com.sg.brasatix.R
import com.sg.brasatix.custom.showToast
import com.sg.brasatix.data.model.LoginResponse
import com.sg.brasatix.data.model.StatusKeyResponse
import com.sg.brasatix.data.model.SubmitOtpResponse
import com.sg.brasatix.ui.otp.OtpFragment
import com.sg.brasatix.data.enums.OtpType

/**
 * Observes [Resource] and handles the results
 */
class OtpResultObserver(val fragment: OtpFragment, val action: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The cast is unchecked against the observed type, so a null value or any non-Resource
        // value throws here instead of being ignored.
        val resource = value as Resource<*>
        when (action) {
            0 -> when (resource.status) {
                Resource.Status.SUCCESS -> {
                    showToast(
                        fragment.requireContext(),
                        (resource.data as StatusKeyResponse?)?.message
                    )
                }
                else -> {}
            }
            1 -> when (resource.status) {
                Resource.Status.SUCCESS -> {
                    when (fragment.model.type) {
                        OtpType.validate_otp -> {
                            fragment.requireContext()
                                .getSharedPreferences("mednefits", Context.MODE_PRIVATE).edit {
                                    // If data is null, these store null, which for
                                    // SharedPreferences is the same as removing the key; edit
                                    // applies the changes after the block.
                                    putString("tokenType", (resource.data as LoginResponse?)?.tokenType)
                                    putString("accessToken", (resource.data as LoginResponse?)?.accessToken)
                                    putString("refreshToken", (resource.data as LoginResponse?)?.refreshToken)
                                }

                            navigateSafely(fragment, NavDirectionsFactory.toLanding(), null)
                        }
                        OtpType.sms_2fa -> {
                            fragment.requireContext()
                                .getSharedPreferences("mednefits", Context.MODE_PRIVATE).edit {
                                    putString("tokenType", (resource.data as LoginResponse?)?.tokenType)
                                    putString("accessToken", (resource.data as LoginResponse?)?.accessToken)
                                    putString("refreshToken", (resource.data as LoginResponse?)?.refreshToken)
                                }

                            // Same token writes as validate_otp; this branch differs only by
                            // checking the reset flags before leaving.
                            val data = resource.data as LoginResponse?

                            if (data?.showResetPassword == true || data?.forceResetPassword == true) {
                                // Inside this block data is known to be non-null. Missing flags
                                // fall back to no forced reset and to assuming both contacts
                                // exist; for example showResetPassword=true,
                                // forceResetPassword=null, hasMobile=null, hasEmail=false gives
                                // the dialog (false, true, false).
                                val forceResetPassword = data.forceResetPassword ?: false
                                val hasMobile = data.hasMobile ?: true
                                val hasEmail = data.hasEmail ?: true

                                // The loading indicator is hidden only on this dialog path, not
                                // before the landing navigation below.
                                DialogHelper.hideLoading(fragment)

                                // This local action shadows the class's action code for the rest
                                // of the block.
                                val action = ActionPasswordWarningDialog(
                                        forceResetPassword,
                                        hasMobile,
                                        hasEmail
                                )
                                navigateSafely(fragment, action, null)
                            } else {
                                navigateSafely(fragment, NavDirectionsFactory.toLanding(), null)
                            }

                        }
                        else -> {
                            DialogHelper.hideLoading(fragment)
                            // If idToken is null the loading indicator is already hidden but no
                            // navigation happens, leaving the user on the OTP screen.
                            val token = fragment.model.idToken
                            token?.let {
                                val action = ActionToPasswordCreationFragment(
                                        fragment.model.country,
                                        it,
                                        fragment.model.mobile,
                                        fragment.model.nric,
                                        fragment.model.passport
                                )
                                navigateSafely(fragment, action, null)
                            }
                        }
                    }
                }
                else -> {}
            }
            2 -> when (resource.status) {
                Resource.Status.SUCCESS -> {
                    when (fragment.model.type) {
                        OtpType.update_mobile -> {
                            // Pops back to accountSettingsFragment (where the change began) and keeps it on the stack,
                            // because inclusive is false.
                            findNavController(fragment)?.popBackStack(R.id.accountSettingsFragment, false)
                        }
                        OtpType.reset_pass -> {
                            val action = ActionPasswordEnterReset().apply {
                                // Fields missing from the response are stored as null arguments.
                                arguments["token"] = (resource.data as SubmitOtpResponse?)?.resetToken
                                arguments["email"] = (resource.data as SubmitOtpResponse?)?.userEmail
                                arguments["phone"] = (resource.data as SubmitOtpResponse?)?.userPhoneNo
                            }

                            navigateSafely(fragment, action, null)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
            else -> when (resource.status) {
                // Reached for any code other than 0, 1 or 2, and navigates regardless of
                // model.type, matching the reset_pass case of code 2.
                Resource.Status.SUCCESS -> {
                    val action = ActionPasswordEnterReset().apply {
                        arguments["token"] = (resource.data as SubmitOtpResponse?)?.resetToken
                        arguments["email"] = (resource.data as SubmitOtpResponse?)?.userEmail
                        arguments["phone"] = (resource.data as SubmitOtpResponse?)?.userPhoneNo
                    }

                    navigateSafely(fragment, action, null)
                }
                else -> {}
            }
        }
    }
}
