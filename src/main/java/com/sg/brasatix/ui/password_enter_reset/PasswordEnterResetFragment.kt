/*
 * Hosts the screen for entering a new password after a reset. It sends the system back press to
 * goBack, shows each message the view model posts in an OK dialog, and mirrors the view model's
 * loading flag onto the shared loading indicator. All three hooks are tied to the view lifecycle,
 * so they stop when the view is destroyed.
 */
package com.sg.brasatix.ui.password_enter_reset

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.databinding.PasswordResetBaseBinding
import app.util3.DialogHelper
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordEnterResetFragment : Hilt_PasswordEnterResetFragment<PasswordResetBaseBinding, PasswordEnterResetViewModel>() {
    override fun getViewModelClass() = PasswordEnterResetViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_password_enter_reset
    override fun getAnalyticsScreenName() = "ResetPasswordInput"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is enabled from the start, so every back press while the view exists goes
        // through goBack instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })

        model.messageEvent.observe(viewLifecycleOwner) {
            DialogHelper.showOk(requireActivity(), it)
        }

        model.loading.observe(viewLifecycleOwner) { loading ->
            if (loading == true) loadingHandler.showLoading() else loadingHandler.hideLoading()
        }
    }

    fun goBack() {
        // Runs before navigateBack so the keyboard is hidden while this fragment is still current.
        DialogHelper.hideKeyboard(this)
        navigateBack()
    }
}
