/*
 * Runs the password-change form and controls how the user leaves it. A back-press callback sends
 * every back press to showEmptyFieldDialog. That method leaves at once when all three view-model
 * fields are empty and otherwise asks for confirmation. Observers tied to the view lifecycle show
 * the success dialog and the loading indicator.
 */
package com.sg.brasatix.ui.update_password

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.databinding.UpdatePasswordBinding
import app.ui.dialog.DialogClickListener
import android.content.DialogInterface
import com.sg.brasatix.ui.main.showAlertDialog
import androidx.lifecycle.Observer as ObserverWrapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePasswordFragment : Hilt_UpdatePasswordFragment<UpdatePasswordBinding, UpdatePasswordViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_update_password

    override fun getViewModelClass(): Class<UpdatePasswordViewModel> {
        return UpdatePasswordViewModel::class.java
    }

    override fun getAnalyticsScreenName(): String = "UpdatePassword"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ask before leaving when something has been typed
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is created enabled, so it takes every system back press on this
                // screen. Leaving happens only through navigateBack.
                override fun handleOnBackPressed() {
                    showEmptyFieldDialog()
                }
            }
        )
        // Every value set on updateResult shows the success message, whatever the Resource holds.
        // Its button leads back.
        model.updateResult.observe(
            viewLifecycleOwner,
            ObserverWrapper {
                showAlertDialog(
                    message = getString(R.string.resetPasswordSuccess),
                    listener = DialogInterface.OnClickListener { _, _ ->
                        navigateBack()
                    }
                )
            }
        )
        model.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingHandler.showLoading()
            } else {
                loadingHandler.hideLoading()
            }

        }
    }

    fun showEmptyFieldDialog() {
        val oldPassword = model.oldPassword.value
        val newPassword = model.newPassword.value
        val confirmPassword = model.confirmPassword.value

        // isNullOrEmpty covers both a never-set field (null) and a cleared one (""), so untouched
        // and emptied forms leave without a prompt.
        if (oldPassword.isNullOrEmpty() && newPassword.isNullOrEmpty() && confirmPassword.isNullOrEmpty()) {
            navigateBack()
            return
        }

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.are_you_sure)
            .setMessage(R.string.trying_to_cancel_yur_reset_password)
            .setPositiveButton(R.string.moveon) { _, _ ->
                navigateBack()
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
        val color = ContextCompat.getColor(requireContext(), R.color.contentColor)
        // An AlertDialog's buttons exist only once it is shown, so getButton is called in the show
        // listener rather than before show.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color)
        }
        dialog.show()
    }
}
