/*
 * Hosts the screen where the user picks how to receive a reset code. Before anything else, it
 * tells the view model whether the user is logged in, which selects the request path there. Back
 * presses go to navigateBack. Each navigation direction the view model posts is followed once
 * through the nav controller.
 */
package com.sg.brasatix.ui.password_reset

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.util3.isLoggedIn
import app.databinding.PasswordResetBinding
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordResetFragment : Hilt_PasswordResetFragment<PasswordResetBinding, PasswordResetViewModel>() {
    override fun getViewModelClass() = PasswordResetViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_password_reset
    override fun getAnalyticsScreenName() = "ResetPasswordRequest"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is set on every view creation, so the flag reflects the login state at that moment
        // and is not kept from an earlier state.
        model.isMobileFlow = requireContext().isLoggedIn

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })

        model.navigationEvent.observe(viewLifecycleOwner) {
            // Taken once: back from the code screen, this screen shows again without going on again.
            it ?: return@observe
            model.navigationEvent.value = null
            findNavController().navigate(it)
        }
    }
}
