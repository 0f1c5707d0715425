package com.sg.brasatix.ui.otp

import androidx.core.content.ContextCompat
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.OtpType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OtpFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment<OtpFragmentBinding, OtpViewModel>() {

    /**
     * The OTP form layout bound to this fragment.
     */
    override fun getLayoutId(): Int = R.layout.fragment_otp
    override fun getViewModelClass(): Class<OtpViewModel> = OtpViewModel::class.java

    override fun getAnalyticsScreenName() = "Otp"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press is intercepted for as long as the view exists, so leaving always goes through
        // the confirm dialog. The callback is tied to viewLifecycleOwner and is removed with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showConfirmDialog()
            }
        })

        // Routes by the OTP type passed in the arguments. Login opens the main graph, Register
        // carries the identity fields on to registration, and the other types open the main graph
        // with the flag set to true.
        model.verifySuccess.observe(viewLifecycleOwner) {
            when (model.type) {
                OtpType.Login -> {
                    findNavController().safeNavigate(
                        NavAuthGraphDirections.toMainGraph()
                    )
                }
                OtpType.Register -> {
                    findNavController().safeNavigate(
                        OtpFragmentDirections.toRegister(model.idToken, model.mobile, model.nric, model.passport, model.country)
                    )
                }
                OtpType.Delete -> {
                    // Navigation runs inside the onIO block, after deleteZoomUser returns.
                    onIO {
                        deleteZoomUser()
                        findNavController().safeNavigate(
                            NavAuthGraphDirections.toMainGraph(true)
                        )
                    }
                }
                OtpType.Name, OtpType.Email -> {
                    findNavController().safeNavigate(
                        NavAuthGraphDirections.toMainGraph(true)
                    )
                }
            }
        }
        model.resetSuccess.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // Same routing as verifySuccess, but the targets come from WidgetNavGraphDirections.
        model.navigateToNext.observe(viewLifecycleOwner) {
            when (model.type) {
                OtpType.Login -> {
                    findNavController().safeNavigate(
                            WidgetNavGraphDirections.toMain()
                    )
                }
                OtpType.Register -> {
                    findNavController().safeNavigate(
                        OtpFragmentDirections.toRegister(model.idToken, model.mobile, model.nric, model.passport, model.country)
                    )
                }
                OtpType.Delete -> {
                    onIO {
                        deleteZoomUser()
                        findNavController().safeNavigate(
                            WidgetNavGraphDirections.toMain(true)
                        )
                    }
                }
                OtpType.Name, OtpType.Email -> {
                    findNavController().safeNavigate(
                        WidgetNavGraphDirections.toMain(true)
                    )
                }
            }
        }
        // The form is cleared before the screen is left on a submit error.
        model.submitError.observe(viewLifecycleOwner) {
            clearForm()
            findNavController().navigateUp()
        }
    }

    /**
     * "Yes" dismisses the dialog and navigates up. "No" has a null listener, so it only closes the
     * dialog.
     */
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
        builder.setNegativeButton(R.string.no, null)
        val dialog = builder.create()
        val color = ContextCompat.getColor(requireContext(), R.color.brand_blue)
        // The positive button is coloured from the show listener, once the dialog's buttons exist.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
        }
        dialog.show()
    }
}
