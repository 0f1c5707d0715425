/*
 * Reads the required title and text navigation arguments from the saved state when the view model
 * is created and exposes them as read-only strings. Each argument is checked twice, first for
 * presence and then for null. A missing or null value makes creation fail with
 * IllegalArgumentException rather than leaving a field unset.
 */
package com.sg.brasatix.ui.policy_instructions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import instructions.PolicyInstructionsArgs

class PolicyInstructionsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val title: String

    val text: String

    init {
        // Read the navigation arguments from the saved state
        val args = PolicyInstructionsArgs()
        if (!savedStateHandle.contains("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val titleArg = savedStateHandle.get<String>("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        args.arguments.put("title", titleArg)
        if (!savedStateHandle.contains("text")) {
            throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
        }
        val textArg = savedStateHandle.get<String>("text")
            ?: throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
        args.arguments.put("text", textArg)
        // Both fields are read back through the args object, which holds the two values put in
        // above.
        title = args.title
        text = args.text
    }
}
