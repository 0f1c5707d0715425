/*
 * Reads the elrivioSuccess and mcActivity navigation arguments from the SavedStateHandle once, at
 * construction. It exposes the first as LiveData state and the second as a fixed field.
 */
package com.sg.brasatix.ui.elrivio_success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.sg.brasatix.data.model.ElrivioSuccess
import com.sg.brasatix.data.model.McActivity

import javax.inject.Inject

import navargs.ElrivioSuccessFragmentArgs

class ElrivioSuccessViewModel @Inject constructor(
    handle: SavedStateHandle
): ViewModel() {

    @JvmField
    val state = MutableLiveData<ElrivioSuccess?>()
    @JvmField
    val activity: McActivity?

    init {
        // Read the navigation arguments from the saved state, null when absent
        val args = ElrivioSuccessFragmentArgs()
        // An absent key is stored as null, so each argument is null when it is missing.
        if (handle.contains("mcActivity")) {
            args.arguments["mcActivity"] = handle.get<McActivity>("mcActivity")
        } else {
            args.arguments["mcActivity"] = null
        }
        if (handle.contains("elrivioSuccess")) {
            args.arguments["elrivioSuccess"] = handle.get<ElrivioSuccess>("elrivioSuccess")
        } else {
            args.arguments["elrivioSuccess"] = null
        }
        state.value = args.elrivioSuccess
        activity = args.mcActivity
    }

}
