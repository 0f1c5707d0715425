/*
 * Runs the screen where the user picks how an OTP is sent. requestOtp logs the choice, stores it
 * in selectedMethod and sends the request, and on success it posts an event that the view observer
 * turns into navigation to the OTP screen. Requests go through firstLoginSendOtp when an id token
 * is present and through sendOtp otherwise, and isLoading lets only one run at a time.
 */
package com.sg.brasatix.ui.otp_menu

import androidx.core.content.ContextCompat
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.ResetMethod
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ElrivioHistoryFragmentBaseBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.drawable.ApiCalls
import app.util3.safeNavigate
import event.Event

@AndroidEntryPoint
class OtpMenuFragment : Hilt_OtpMenuFragment<ElrivioHistoryFragmentBaseBinding, OtpMenuViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_otp_menu
    override fun getViewModelClass(): Class<OtpMenuViewModel> = OtpMenuViewModel::class.java

    override fun getAnalyticsScreenName() = "OtpSelection"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enabled from the start, so every back press while the view exists opens the confirm
        // dialog instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showConfirmDialog()
            }
        })

        viewModel.requestResult.observe(viewLifecycleOwner) {
            // When getContentIfNotHandled gives null the observer returns without navigating; the
            // content itself is not used, only its arrival.
            it.getContentIfNotHandled() ?: return@observe
            // selectedMethod was set in requestOtp before the request went out, so the cast finds
            // the method that was requested. The other arguments pass on unchanged from the menu's
            // own.
            findNavController().safeNavigate(
                OtpMenuFragmentDirections.toOtp(viewModel.idToken,
                    viewModel.mobile, viewModel.nric, viewModel.passport,
                    viewModel.country, viewModel.selectedMethod.value as ResetMethod,
                    viewModel.type, viewModel.addonData)
            )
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
        builder.setNegativeButton(R.string.no, null)
        val dialog = builder.create()
        val color = ContextCompat.getColor(requireContext(), R.color.brand_blue)
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
        }
        dialog.show()
    }

    fun requestOtp(method: ResetMethod) {
        val analytics = analyticsHandler
        val bundle = Bundle()
        bundle.putString("method", method.toString())
        // The event is logged only when the handler's analytics object is non-null.
        analytics.analytics?.logEvent("request_otp", bundle)

        val model = viewModel
        val selectedMethod = model.selectedMethod
        val isLoading = model.isLoading
        val idToken = model.idToken
        val repository = model.authRepository
        if (idToken != null) {
            // A null isLoading counts as not loading, and a second tap while a request is in
            // flight is ignored.
            if (isLoading.value != true) {
                // The method is stored before the call so the success observer can read it when
                // navigating.
                selectedMethod.value = method
                isLoading.value = true
                // Both callbacks clear isLoading first, so a new request is accepted once the
                // result is published. Success posts an Event carrying the method, and failure
                // sets apiError.
                ApiCalls.enqueue(
                    repository.api.firstLoginSendOtp(model.idToken, model.nric, model.passport, model.mobile, method, model.type),
                    { isLoading.value = false; model.requestResult.value = Event<Any?>(method) },
                    { isLoading.value = false; model.apiError.value = it }
                )
            }
        } else if (isLoading.value != true) {
            // Without an id token the OTP is requested by mobile number only
            selectedMethod.value = method
            isLoading.value = true
            // This uses the same callbacks as the first-login path, so both paths end in the same
            // navigation or error state.
            ApiCalls.enqueue(
                repository.api.sendOtp(model.mobile, method, model.type),
                { isLoading.value = false; model.requestResult.value = Event<Any?>(method) },
                { isLoading.value = false; model.apiError.value = it }
            )
        }
    }

    /** The screen's name for its model. */
    val viewModel: OtpMenuViewModel get() = model
}
