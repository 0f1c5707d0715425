/*
 * Static help dialog with no arguments: it inflates a fixed layout, sizes itself through
 * setDialogDefaultWidth on each resume, and hands its single button to DispatchClickListener with
 * this fragment.
 */
package com.sg.brasatix.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.AbstractButtonBinding
import app.ui.listeners.DispatchClickListener
import com.sg.brasatix.R
import com.sg.brasatix.custom.setDialogDefaultWidth

class RegisterHelpDialog: DialogFragment() {
    private lateinit var binding: AbstractButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_register_help, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setDialogDefaultWidth(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.button.setOnClickListener(
            DispatchClickListener(8, this)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested before the content view is attached, as Window.requestFeature requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

}
