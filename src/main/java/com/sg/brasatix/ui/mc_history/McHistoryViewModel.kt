package com.sg.brasatix.ui.mc_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.brasatix.mapping.McRepository
import app.nav.McHistoryFragmentArgs
import com.sg.brasatix.data.model.McDetail

/**
 * View model of one submitted MC: its id from the navigation argument "id", and the detail that
 * the screen loads through [repository] into [mcDetail].
 */
class McHistoryViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: McRepository
) : ViewModel() {
    @JvmField
    val mcDetail = MutableLiveData<McDetail?>()
    val mcId: String

    init {
        val args = McHistoryFragmentArgs()
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        args.arguments["id"] = savedStateHandle.get<String>("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        mcId = args.id
    }
}
