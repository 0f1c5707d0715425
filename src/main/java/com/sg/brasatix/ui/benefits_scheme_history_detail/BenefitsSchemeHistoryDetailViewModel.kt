/*
 * Supplies the SchemeHistory passed to the history detail screen. Init throws
 * IllegalArgumentException if the "schemeHistory" key is missing or its value is null, then stores
 * the value after passing it through BenefitsSchemeHistoryDetailFragmentArgs.
 */
package com.sg.brasatix.ui.benefits_scheme_history_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sg.brasatix.data.model.SchemeHistory
import schemedetail.BenefitsSchemeHistoryDetailFragmentArgs

class BenefitsSchemeHistoryDetailViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    @JvmField
    val schemeHistory: SchemeHistory

    init {
        // Read the navigation arguments from the saved state
        val args = BenefitsSchemeHistoryDetailFragmentArgs()
        if (!savedStateHandle.contains("schemeHistory")) {
            throw IllegalArgumentException("Required argument \"schemeHistory\" is missing and does not have an android:defaultValue")
        }
        val history = savedStateHandle.get<SchemeHistory>("schemeHistory")
            ?: throw IllegalArgumentException("Argument \"schemeHistory\" is marked as non-null but was passed a null value.")
        args.arguments.put("schemeHistory", history)
        schemeHistory = args.schemeHistory
    }
}
