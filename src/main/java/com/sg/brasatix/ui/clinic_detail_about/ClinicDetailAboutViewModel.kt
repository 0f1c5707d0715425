/*
 * Reads the required "text" and "name" navigation arguments from SavedStateHandle while the view
 * model is built and keeps them as read-only fields. ClinicDetailAboutFragment displays the text
 * field.
 */
package com.sg.brasatix.ui.clinic_detail_about

import aboutargs.ClinicDetailAboutFragmentArgs
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClinicDetailAboutViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : androidx.lifecycle.ViewModel() {
    @JvmField
    val name: String
    val text: String

    init {
        // Reads the required navigation arguments from the saved state
        val args = ClinicDetailAboutFragmentArgs()
        // The keys are checked in order, text first and then name, so if both are absent the error
        // names "text". A key that is present but mapped to null gets past this check and fails at
        // the elvis throw below.
        if (!savedStateHandle.contains("text")) {
            throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
        }
        val textArg = savedStateHandle.get<String>("text")
            ?: throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
        // Each value that passes is stored in the args object's arguments, and the fields are
        // later read back from that object rather than from the local variables.
        val arguments = args.arguments
        arguments.put("text", textArg)
        if (!savedStateHandle.contains("name")) {
            throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
        }
        val nameArg = savedStateHandle.get<String>("name")
            ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        arguments.put("name", nameArg)
        name = args.name
        text = args.text
    }
}
