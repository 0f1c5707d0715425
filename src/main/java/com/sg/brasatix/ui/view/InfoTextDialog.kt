/*
 * Dialog showing up to three text blocks and a button, all read from navigation arguments in
 * onCreate and bound in onViewCreated. Each text view is hidden when its value is null, and the
 * button keeps its layout label unless one is passed. The click goes to DispatchClickListener with
 * this fragment, and cancelling pops the navigation back stack.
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
import app.databinding.ButtonTextBinding
import app.dialog2.InfoTextDialogArgs
import app.ui.listeners.DispatchClickListener
import com.sg.brasatix.R
import com.sg.brasatix.custom.setDialogDefaultWidth

class InfoTextDialog: DialogFragment() {
    lateinit var binding: ButtonTextBinding
    private var message: String? = null
    private var title: String? = null
    private var detail: String? = null
    private var buttonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: Bundle? = arguments
        if (args != null) {
            val arguments =
                InfoTextDialogArgs.fromBundle(
                    args
                )
            // Mapping: desc goes to firstText, subdesc to secondText and title to thirdText, so
            // args with only title set show just thirdText.
            message = arguments.title
            title = arguments.desc
            detail = arguments.subdesc
            buttonText = arguments.buttonName
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent; the window's width comes from setDialogDefaultWidth in
        // onResume.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_info_text, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setDialogDefaultWidth(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // GONE rather than INVISIBLE, so a missing block leaves no gap in the layout.
        if (title != null) binding.firstText.text = title else binding.firstText.visibility = View.GONE
        if (message != null) binding.thirdText.text = message else binding.thirdText.visibility = View.GONE
        buttonText?.let {
            binding.actionButton.setText(it)
        }
        if (detail != null) binding.secondText.text = detail else binding.secondText.visibility = View.GONE
        binding.actionButton.setOnClickListener(DispatchClickListener(7, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // Pops this dialog's navigation entry when a back press or an outside touch cancels it.
        NavHostFragment.findNavController(this).popBackStack()
    }
}
