/*
 * Runs the OTP entry screen on top of OtpViewModel. It hands each one-shot result the model
 * publishes to an OtpResultObserver through observers tied to the view lifecycle, so they stop
 * when the view is destroyed and are added again for the next view. A back press never leaves
 * directly, and only the dialog's positive button navigates up.
 */
package com.sg.brasatix.ui.otp

import androidx.core.content.ContextCompat
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.OtpType
import app.otp.OtpResultObserver
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OtpFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment<OtpFragmentBinding, OtpViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_otp
    override fun getViewModelClass(): Class<OtpViewModel> = OtpViewModel::class.java

    override fun getAnalyticsScreenName() = "Otp"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enabled from the start and bound to the view lifecycle, this callback takes every back
        // press while the view exists and is removed with the view. Without it the system would
        // leave the screen with no prompt.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showConfirmDialog()
            }
        })

        // Each result is taken once and handled by OtpResultObserver: 0 the resent code's
        // message, 1 the login verify (by the OTP type), 2 the verify by mobile number (update
        // mobile or reset), 3 the reset verify, which opens the new-password screen.
        model.verifySuccess.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let(OtpResultObserver(this, 0)::onChanged)
        }
        model.resetSuccess.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let(OtpResultObserver(this, 1)::onChanged)
        }
        model.navigateToNext.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let(OtpResultObserver(this, 2)::onChanged)
        }
        model.submitError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let(OtpResultObserver(this, 3)::onChanged)
        }
    }

    fun showConfirmDialog() {
        val builder = MaterialAlertDialogBuilder(requireActivity())
        val title = getString(R.string.go_back_title)
        builder.setTitle(title)
        builder.setMessage(getString(R.string.go_back_message))
        val positiveText = getString(R.string.yes)
        val positiveListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            findNavController().navigateUp()
        }
        builder.setPositiveButton(positiveText, positiveListener)
        // A null listener still closes the dialog when tapped, so choosing No simply keeps the
        // user on this screen.
        builder.setNegativeButton(R.string.no, null)
        val dialog = builder.create()
        val color = ContextCompat.getColor(requireContext(), R.color.brand_blue)
        // The dialog's buttons exist only once it is shown, so the positive button's colour is set
        // in the show listener rather than right after create().
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
        }
        dialog.show()
    }
}
