/*
 * Reads the "url" and "currency" navigation arguments from the saved state into an
 * ExternalLinkArgs and exposes them as read-only strings. Construction throws
 * IllegalArgumentException when either key is absent or holds null, so the screen can only be
 * opened with both set.
 */
package com.sg.brasatix.ui.external_link

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import externallink.ExternalLinkArgs

class ExternalLinkViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val url: String
    val currency: String

    init {
        val args = ExternalLinkArgs()
        if (!savedStateHandle.contains("url")) {
            throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
        }
        val urlArgument = savedStateHandle.get<String>("url")
            ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        // Both puts must happen before url and currency are read back from args below, since those
        // reads come from this arguments map.
        val arguments = args.arguments
        arguments.put("url", urlArgument)
        if (!savedStateHandle.contains("currency")) {
            throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
        }
        val currencyArgument = savedStateHandle.get<String>("currency")
            ?: throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
        arguments.put("currency", currencyArgument)
        url = args.url
        currency = args.currency
    }
}
