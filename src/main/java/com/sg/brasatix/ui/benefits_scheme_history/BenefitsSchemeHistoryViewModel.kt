/*
 * Holds the history screen's navigation arguments and the history data fetched for it. The init
 * block checks the three argument keys in SavedStateHandle, copies them into a
 * BenefitsSchemeHistoryFragmentArgs and reads the fields back from it. historyData is written by
 * the fragment's API callbacks and read by SchemeHistoryObserver.
 */
package com.sg.brasatix.ui.benefits_scheme_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sg.brasatix.data.utils.Resource
import app.benefits2.BenefitsSchemeHistoryFragmentArgs
import com.sg.brasatix.data.model.SchemeHistory
import app.brasatix.mapping.SchemeRepository

class BenefitsSchemeHistoryViewModel(
    savedStateHandle: SavedStateHandle,
    val schemeRepository: SchemeRepository,
) : ViewModel() {

    val isLoading = MutableLiveData(true)
    val historyData = MutableLiveData<Resource<@JvmSuppressWildcards Map<String, List<SchemeHistory>>>>()

    val schemeId: String
    /**
     * Nullable because only the key's presence is checked, so its value may be null.
     */
    val dependantId: String?
    val schemeName: String

    init {
        // Read the navigation arguments from the saved state
        val args = BenefitsSchemeHistoryFragmentArgs()
        // dependantId must be present as a key, but unlike schemeId and schemeName its value is
        // not null-checked.
        if (!savedStateHandle.contains("dependantId")) {
            throw IllegalArgumentException("Required argument \"dependantId\" is missing and does not have an android:defaultValue")
        }
        val dependant = savedStateHandle.get<String>("dependantId")
        val arguments = args.arguments
        arguments.put("dependantId", dependant)
        if (!savedStateHandle.contains("schemeId")) {
            throw IllegalArgumentException("Required argument \"schemeId\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<String>("schemeId")
            ?: throw IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.")
        arguments.put("schemeId", id)
        if (!savedStateHandle.contains("schemeName")) {
            throw IllegalArgumentException("Required argument \"schemeName\" is missing and does not have an android:defaultValue")
        }
        val name = savedStateHandle.get<String>("schemeName")
            ?: throw IllegalArgumentException("Argument \"schemeName\" is marked as non-null but was passed a null value.")
        arguments.put("schemeName", name)
        // The fields come back from args rather than from the local values, so they hold whatever
        // args returns for the keys just put.
        dependantId = args.dependantId
        schemeId = args.schemeId
        schemeName = args.schemeName
    }
}
