package com.sg.brasatix.ui.dialog_no_clinic_service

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
import app.databinding.NoClinicServiceDialogBinding

class NoClinicServiceDialog: DialogFragment() {

    private lateinit var binding: NoClinicServiceDialogBinding

    private lateinit var viewModel: NoClinicServiceViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = NoClinicServiceDialogBinding.inflate(inflater)
        .also { binding = it }.root

    override fun onResume() {
        super.onResume()
        // The width is set here because DialogFragment shows the dialog in onStart, and onResume
        // runs after that.
        setDialogDefaultWidth(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this dialog, so the model survives configuration changes but not dismissal.
        viewModel = ViewModelProvider(this).get()
        // Needed for LiveData-backed bindings to update. binding.dialog lets the layout call back
        // into this fragment.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.dialog = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window leaves only the layout's own background visible.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /** The dialog's view model, read by the call button's action (OtpActionRunnable kind 0). */
    val model: NoClinicServiceViewModel get() = viewModel
}
