/*
 * Exposes the isForced, hasMobile and hasEmail flags from the dialog's navigation arguments for
 * the layout to bind. They are read once, when the view model is created.
 */
package com.sg.brasatix.ui.dialog_password_warning

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import nav.args.PasswordWarningDialogArgs

class PasswordWarningViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): ViewModel() {

    private val args = PasswordWarningDialogArgs.fromSavedStateHandle(savedStateHandle)

    val isForced = args.isForced

    val hasMobile = args.hasMobile

    val hasEmail = args.hasEmail

}
