/*
 * Pulls three required navigation arguments, "text", "title" and "name", out of SavedStateHandle
 * during construction and exposes them as immutable fields. ClinicDetailInstructionFragment reads
 * the text field. For each argument the code checks that the key is present and that its value is
 * non-null, then copies the value into the args object's arguments. Finally it reads every value
 * back from that object into the fields.
 */
package com.sg.brasatix.ui.clinic_detail_instruction

import instructionargs.ClinicDetailInstructionFragmentArgs
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClinicDetailInstructionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : androidx.lifecycle.ViewModel() {
    @JvmField
    val name: String
    val text: String
    @JvmField
    val title: String

    init {
        // Reads the required navigation arguments from the saved state
        val args = ClinicDetailInstructionFragmentArgs()
        // The keys are checked in the order text, title, name, and the first failing key decides
        // the message. For example, if both title and name are absent, the exception names
        // "title".
        if (!savedStateHandle.contains("text")) {
            throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
        }
        val textArg = savedStateHandle.get<String>("text")
            ?: throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
        val arguments = args.arguments
        arguments.put("text", textArg)
        if (!savedStateHandle.contains("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val titleArg = savedStateHandle.get<String>("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        arguments.put("title", titleArg)
        if (!savedStateHandle.contains("name")) {
            throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
        }
        val nameArg = savedStateHandle.get<String>("name")
            ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        arguments.put("name", nameArg)
        // The fields are assigned only after all three values have been validated and stored.
        this.name = args.name
        text = args.text
        title = args.title
    }
}
