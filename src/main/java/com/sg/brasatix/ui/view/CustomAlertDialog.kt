/*
 * Alert dialog that shows a title, a message and one action button from its navigation arguments
 * and reports an integer result to the screen below it. returnResult stores the code under the
 * caller-supplied key in the previous back-stack entry's SavedStateHandle and, when allowed, pops
 * this dialog; cancelling reports 0 without popping.
 */
package com.sg.brasatix.ui.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ButtonTextsBinding
import app.dialog2.CustomAlertDialogArgs
import app.ui.listeners.DispatchClickListener
import com.sg.brasatix.R
import com.sg.brasatix.custom.setDialogDefaultWidth

class CustomAlertDialog: DialogFragment() {
    private lateinit var binding: ButtonTextsBinding

    private var message: String? = null
    private var title: String? = null
    private var buttonText: String? = null
    private var resultKey: String? = null
    private var popOnDismiss = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: Bundle? = arguments
        if (args != null) {
            val arguments =
                CustomAlertDialogArgs.fromBundle(
                    args
                )
            // The args' title lands in message, which is shown in secondaryText, and desc lands in
            // title, which is shown in primaryText.
            message = arguments.title
            title = arguments.desc
            buttonText = arguments.buttonName
            resultKey = arguments.tag
            popOnDismiss = arguments.closeOnAction
            // When this is false, back presses and outside touches do not cancel the dialog, so
            // onCancel is not reached that way.
            isCancelable = arguments.dismissibleOnTouch
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_alert, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, after the dialog window exists.
        setDialogDefaultWidth(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.primaryText.text = title
        binding.secondaryText.text = message
        binding.actionButton.text = buttonText
        binding.actionButton.setOnClickListener(DispatchClickListener(5, this))

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        returnResult(0, false)
    }

    /**
     * If there is no previous entry, nothing is stored; a null resultKey stores the code under the
     * empty string. Popping needs both pop and the closeOnAction flag: returnResult(1) with
     * closeOnAction false stores 1 and leaves the dialog open.
     */
    fun returnResult(resultCode: Int, pop: Boolean = true) {
        val navController = NavHostFragment.findNavController(this)
        navController.previousBackStackEntry?.savedStateHandle?.set<Int>(
            resultKey ?: "", resultCode
        )

        if (pop && popOnDismiss) navController.popBackStack()
    }
}
