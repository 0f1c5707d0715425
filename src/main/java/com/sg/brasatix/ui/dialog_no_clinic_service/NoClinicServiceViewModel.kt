/*
 * Picks the support phone number shown by the dialog, based on the currency in its navigation
 * arguments.
 */
package com.sg.brasatix.ui.dialog_no_clinic_service

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import noclinicservice.NoClinicServiceDialogArgs

class NoClinicServiceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): ViewModel() {

    val phoneNumber = NoClinicServiceDialogArgs
        .fromSavedStateHandle(savedStateHandle)
        .let {
            // The literal comes first, so a null currency, or any value other than MYR, falls back
            // to the SG number.
            if ("MYR" == it.currency) PHONE_NUMBER_MY
            else PHONE_NUMBER_SG
        }

    private companion object {
        const val PHONE_NUMBER_SG = "+65 5550 0100"
        const val PHONE_NUMBER_MY = "+60 3 5550 0100"
    }
}
