/*
 * Handles clicks on the password-reset-success screen, with actionType fixed at construction: 0
 * resends the reset, and any other value changes the reset method. Both branches log an analytics
 * event carrying the current reset method. The resend branch starts the countdown and enqueues one
 * of two reset API calls; the other branch navigates back only while no countdown value is set.
 * fragment is lateinit, so it must be assigned before onClick runs or the first access throws.
 */
package app.databinding

import android.os.Bundle
import app.ui.Action
import viewmodels.ViewModelCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.sg.brasatix.ui.password_reset_success.PasswordResetSuccessFragment
import app.shape.EdgeTreatment
import app.compat.ProxyHelper
import app.drawable.ApiCalls

class ResetSuccessClickHandler(val actionType: Int) : Action {
    /**
     * Supplies the analytics handler, view model and navigation used by both branches.
     */
    lateinit var fragment: PasswordResetSuccessFragment

    override fun onClick() {
        when (actionType) {
            ACTION_RESEND_PASSWORD -> {
                val eventType = "resend_password"
                val analyticsHandler = fragment.analyticsHandler
                val method = fragment.model.method
                val params = Bundle()

                params.putString(FirebaseAnalytics.Param.METHOD, method.toString())
                analyticsHandler.firebaseAnalytics?.logEvent(eventType, params)

                val viewModel = fragment.model
                // A new request is only sent while none is loading
                if (viewModel.isLoading.value != true) {
                    // The countdown starts before the request is enqueued and also while a loading
                    // value is unset.
                    viewModel.countdownTimer.start()
                    val isForced = viewModel.isForced
                    val authRepository = viewModel.authRepository
                    // A forced reset sends only method and type; otherwise identity token, mobile,
                    // NRIC, passport, method and type are sent. Both requests report to the same
                    // ViewModelCallback.
                    if (isForced) {
                        val callback = ViewModelCallback(11, viewModel)
                        ApiCalls.enqueue(
                            authRepository.api.resetPasswordForUser(viewModel.method, viewModel.resetType),
                            callback,
                            EdgeTreatment(8)
                        )
                    } else {
                        val mobile = viewModel.mobile
                        val callback = ViewModelCallback(11, viewModel)
                        val resetMethod = viewModel.method
                        val resetType = viewModel.resetType
                        ApiCalls.enqueue(
                            authRepository.api.resetPassword(
                                viewModel.identityToken, mobile, viewModel.nric, viewModel.passport, resetMethod, resetType
                            ),
                            callback,
                            ProxyHelper(9)
                        )
                    }
                }
            }
            else -> {
                val eventType = "change_reset_password_method"
                val analyticsHandler = fragment.analyticsHandler
                val method = fragment.model.method
                val params = Bundle()

                params.putString(FirebaseAnalytics.Param.METHOD, method.toString())
                analyticsHandler.firebaseAnalytics?.logEvent(eventType, params)

                // A running countdown (any non-null value, the seconds left) blocks navigating up.
                if (fragment.model.isCountingDown.value == null) {
                    fragment.navigateBack()
                }
            }
        }
    }

    companion object {
        /**
         * Any actionType other than this value takes the change-method branch.
         */
        const val ACTION_RESEND_PASSWORD: Int = 0
    }
}
