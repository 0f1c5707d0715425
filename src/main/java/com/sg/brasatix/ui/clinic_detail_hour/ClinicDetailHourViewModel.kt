/*
 * Builds the operating-hours data for ClinicDetailHourFragment from two required navigation
 * arguments: an array of ClinicHours under "list" and a name string. The array becomes the hours
 * list through ArrayUtils.toList. The name is published through a MutableLiveData rather than a
 * plain field.
 */
package com.sg.brasatix.ui.clinic_detail_hour

import hourargs.ClinicDetailHourFragmentArgs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import util.ArrayUtils
import com.sg.brasatix.data.model.ClinicHours
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClinicDetailHourViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : androidx.lifecycle.ViewModel() {
    val hours: MutableList<ClinicHours>
    val nameData = MutableLiveData<String>()

    init {
        // Reads the required navigation arguments from the saved state
        val args = ClinicDetailHourFragmentArgs()
        // A missing key and a key mapped to null both throw IllegalArgumentException, so
        // construction fails unless both values are present. "list" is checked before "name", so
        // if both are absent the error names "list".
        if (!savedStateHandle.contains("list")) {
            throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
        }
        val listArg = savedStateHandle.get<Array<ClinicHours>>("list")
            ?: throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
        val arguments = args.arguments
        arguments.put("list", listArg)
        if (!savedStateHandle.contains("name")) {
            throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
        }
        val nameArg = savedStateHandle.get<String>("name")
            ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        arguments.put("name", nameArg)
        // These fields are filled only after both arguments have passed validation, and they are
        // read back from args rather than from listArg and nameArg.
        hours = ArrayUtils.toList(args.list)
        nameData.value = args.name
    }
}
