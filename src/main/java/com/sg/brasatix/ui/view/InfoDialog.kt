/*
 * Informational dialog built from navigation arguments: an optional icon, title, subtitle and
 * button label, each hidden or left at the layout default when absent. The button is handed to
 * DispatchClickListener with this fragment, and cancelling pops the navigation back stack instead
 * of reporting a result.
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
import app.databinding.AbstractButtonBinding2
import app.dialog2.InfoDialogArgs
import app.ui.listeners.DispatchClickListener
import com.sg.brasatix.R
import com.sg.brasatix.custom.setDialogDefaultWidth

class InfoDialog : DialogFragment() {
    lateinit var binding: AbstractButtonBinding2

    private var message: String? = null
    private var title: String? = null
    private var buttonText: String? = null
    private var iconResId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: Bundle? = arguments
        if (args != null) {
            val arguments =
                InfoDialogArgs.fromBundle(
                    args
                )
            // The args' title feeds message, which is shown in subtitleText, and desc feeds title,
            // which is shown in titleText.
            message = arguments.title
            title = arguments.desc
            buttonText = arguments.buttonName
            iconResId = arguments.imageId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_info, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setDialogDefaultWidth(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null value hides the view with GONE so it takes no space; an empty string still shows
        // the view.
        if (title != null) binding.titleText.text = title else binding.titleText.visibility = View.GONE
        if (message != null) binding.subtitleText.text = message else binding.subtitleText.visibility = View.GONE
       // With no label, the button keeps the text from the layout.
       buttonText?.let {
           binding.actionButton.setText(it)
       }
        // Zero means no icon, leaving whatever the layout sets on iconImage.
        if (iconResId != 0) binding.iconImage.setImageResource(iconResId)
        binding.actionButton.setOnClickListener(DispatchClickListener(6, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // A back press or outside touch cancels the dialog; popping removes its navigation entry.
        NavHostFragment.findNavController(this).popBackStack()
    }
}
