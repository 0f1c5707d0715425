/*
 * Shows a password warning that can't be dismissed by tapping outside or pressing back, only
 * through its two buttons. The layout is bound to a view model built from the navigation
 * arguments. Both buttons share one listener type, told apart by an index.
 */
package com.sg.brasatix.ui.dialog_password_warning

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.sg.brasatix.custom.setDialogDefaultWidth
import app.databinding.PasswordWarningBinding2 as PasswordWarningBinding
import passwordwarning.DialogClickListener

class PasswordWarningDialog: DialogFragment() {

    private lateinit var binding: PasswordWarningBinding

    private lateinit var viewModel: PasswordWarningViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PasswordWarningBinding.inflate(inflater)
        .also { binding = it }.root

    /**
     * Width is applied on every resume, while the dialog's window is showing.
     */
    override fun onResume() {
        super.onResume()
        setDialogDefaultWidth(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // cannot dismiss by clicking or pressing back key
        isCancelable = false
        // The dialog is created before the view, so it is updated directly here as well as through
        // the fragment flag.
        dialog?.also { it.setCancelable(false) }
        // Created after the binding exists so it can be handed to the layout right away.
        viewModel = ViewModelProvider(this).get()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.confirmButton.setOnClickListener(DialogClickListener(this, 0))
        binding.cancelButton.setOnClickListener(DialogClickListener(this, 1))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

}
