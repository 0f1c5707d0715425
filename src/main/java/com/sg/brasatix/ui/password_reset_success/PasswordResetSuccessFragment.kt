/*
 * Shows the screen that follows a password reset and decides where the user goes next.
 * onViewCreated copies the session's logged-in state into the view model. It then registers a back
 * handler so that pressing back goes through navigateNext. It also toasts each non-empty message
 * the view model posts.
 */
package com.sg.brasatix.ui.password_reset_success

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.databinding.PasswordResetSuccessBinding
import app.util3.isLoggedIn
import app.util3.navigateSafely
import com.sg.brasatix.custom.showToast
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.ResetPasswordFragmentDirections

@AndroidEntryPoint
class PasswordResetSuccessFragment : Hilt_PasswordResetSuccessFragment<PasswordResetSuccessBinding, PasswordResetSuccessViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_password_reset_success
    }

    override fun getAnalyticsScreenName(): String {
        return "ResetPassword"
    }

    override fun getViewModelClass(): Class<PasswordResetSuccessViewModel> {
        return PasswordResetSuccessViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the user can press back, since navigateNext reads this flag and the
        // view model defaults it to false, which would send a logged-in user to login.
        model.isLoggedIn = requireContext().isLoggedIn()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateNext()
                }
            }
        )
        model.message.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                val msg = message ?: ""
                showToast(requireContext(), msg)
            }
        }
    }

    fun navigateNext() {
        // A logged-out user goes to login and a logged-in user goes to home; for example,
        // isLoggedIn true picks actionToHome.
        val action = if (!model.isLoggedIn) {
            ResetPasswordFragmentDirections.actionToLogin()
        } else {
            ResetPasswordFragmentDirections.actionToHome()
        }
        navigateSafely(action, null)
    }
}
