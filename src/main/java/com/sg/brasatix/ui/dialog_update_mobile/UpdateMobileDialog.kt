/*
 * Shows a non-cancellable dialog with a button and an icon, each wired to the same click listener
 * type with a different index. The currency is read from the arguments in onCreate. The layout
 * uses a plain binding with no view model, and the window width is set to a 0.9 ratio on every
 * resume.
 */
package com.sg.brasatix.ui.dialog_update_mobile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.sg.brasatix.custom.setDialogWidthRatio
import app.databinding.ButtonImageBaseBinding
import updatemobile.DialogClickListener
import app.dialog.UpdateMobileDialogArgs

class UpdateMobileDialog: DialogFragment() {

    private lateinit var binding: ButtonImageBaseBinding

    /**
     * Stays null when the dialog has no arguments bundle. Otherwise it holds the argument's
     * currency, or SGD when that is null.
     */
    private var currency: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also { args ->
            currency = UpdateMobileDialogArgs.fromBundle(args).currency
                ?: "SGD"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ButtonImageBaseBinding.inflate(inflater)
        .also { binding = it }.root

    override fun onResume() {
        super.onResume()
        setDialogWidthRatio(dialog, 0.9)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // cannot dismiss by clicking or pressing back key
        isCancelable = false
        dialog?.also { it.setCancelable(false) }
        binding.lifecycleOwner = this
        binding.button.setOnClickListener(DialogClickListener(this, 0))
        binding.icon.setOnClickListener(DialogClickListener(this, 1))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dropping the title and the window background leaves only the inflated layout visible.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

}
