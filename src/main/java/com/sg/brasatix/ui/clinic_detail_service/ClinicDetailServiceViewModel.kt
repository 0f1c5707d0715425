/*
 * Turns the required "list" and "name" navigation arguments into state for
 * ClinicDetailServiceFragment. The ClinicServiceData array becomes the services list through
 * ArrayUtils.toList, and the name is kept as a public field. Construction throws
 * IllegalArgumentException when either key is absent or holds null.
 */
package com.sg.brasatix.ui.clinic_detail_service

import app.clinic.ClinicDetailServiceFragmentArgs
import androidx.lifecycle.SavedStateHandle
import util.ArrayUtils
import com.sg.brasatix.data.model.ClinicServiceData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClinicDetailServiceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : androidx.lifecycle.ViewModel() {
    val services: MutableList<ClinicServiceData>
    @JvmField
    val name: String

    init {
        // Reads the required navigation arguments from the saved state
        val args = ClinicDetailServiceFragmentArgs()
        // "list" is validated before "name", so if both are absent the exception names "list".
        if (!savedStateHandle.contains("list")) {
            throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
        }
        val listArg = savedStateHandle.get<Array<ClinicServiceData>>("list")
            ?: throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
        val arguments = args.arguments
        arguments.put("list", listArg)
        if (!savedStateHandle.contains("name")) {
            throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
        }
        val nameArg = savedStateHandle.get<String>("name")
            ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        arguments.put("name", nameArg)
        // services and name are filled only after both arguments pass validation, and both are
        // read back from args rather than from listArg and nameArg.
        services = ArrayUtils.toList(args.list)
        this.name = args.name
    }
}
