/*
 * Shows the new-password screen: it fills the hint text with the member's formatted mobile number,
 * shows or hides the loading indicator as the view model's isLoading changes, and goes to login
 * once resetSuccess turns true.
 */
package com.sg.brasatix.ui.password_creation

import android.os.Bundle
import android.view.View
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PasswordCreationBinding
import app.util3.boldSubstring
import app.util3.navigateSafely

@AndroidEntryPoint
class PasswordCreationFragment :
    Hilt_PasswordCreationFragment<PasswordCreationBinding, PasswordCreationViewModel>() {

    override fun getViewModelClass() = PasswordCreationViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_password_creation
    override fun getAnalyticsScreenName() = "PasswordCreation"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a true value navigates; a false one leaves the member on this screen.
        model.resetSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                navigateSafely(PasswordCreationDirections.passwordCreationToLogin(), null)
            }
        }

        // The formatted mobile goes into the sentence and is also the substring handed to
        // boldSubstring, so the bolding matches exactly the text that was inserted.
        val mobile = getString(R.string.format_spaces, model.mobile)
        val param = getString(R.string.format_your_mobile, mobile)
        val builder = param.boldSubstring(mobile)
        binding.hintText.setText(builder)

        model.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingHandler.showLoading()
            } else {
                loadingHandler.hideLoading()
            }
        }
    }
}
