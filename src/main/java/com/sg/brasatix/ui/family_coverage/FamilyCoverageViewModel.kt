/*
 * Holds the family coverage screen's state: a loading flag, the dependants list, a result the
 * fragment treats as completion, and three navigation arguments. init copies dependantId, currency
 * and mode from the saved state into a FamilyCoverageFragmentArgs and reads them back as fields.
 * It throws IllegalArgumentException when any of the three keys is missing, so all three must be
 * supplied when the screen is opened.
 */
package com.sg.brasatix.ui.family_coverage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.coverage.nav.FamilyCoverageFragmentArgs
import app.brasatix.mapping.DashboardRepository
import com.sg.brasatix.data.model.RegisterUser
import com.sg.brasatix.data.utils.Resource

class FamilyCoverageViewModel(savedStateHandle: SavedStateHandle, val dashboardRepository: DashboardRepository) : ViewModel() {
    val loading = MutableLiveData(false)
    /**
     * Any value set here makes the fragment navigate back; in SWITCH mode confirm() posts the
     * chosen RegisterUser.
     */
    val result = MutableLiveData<Any>()
    /** The members the dependants call found (the member first), as a Resource the fragment shows. */
    val dependants = MutableLiveData<Resource<List<RegisterUser>>>()
    val dependantId: String?
    val currency: String?
    val mode: FamilyCoverageMode

    init {
        val args = FamilyCoverageFragmentArgs()
        if (!savedStateHandle.contains("dependantId")) {
            throw IllegalArgumentException("Required argument \"dependantId\" is missing and does not have an android:defaultValue")
        }
        // Only the key must exist: dependantId, and currency below, may hold null.
        val dependantIdArgument = savedStateHandle.get<String>("dependantId")
        val arguments = args.arguments
        arguments.put("dependantId", dependantIdArgument)
        if (!savedStateHandle.contains("currency")) {
            throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
        }
        arguments.put("currency", savedStateHandle.get<String>("currency"))
        if (!savedStateHandle.contains("mode")) {
            throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
        }
        // mode is the only argument that must also be non-null, because the fragment's adapter,
        // analytics name and confirm() all branch on it.
        val modeArgument = savedStateHandle.get<FamilyCoverageMode>("mode")
            ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        arguments.put("mode", modeArgument)
        dependantId = args.dependantId
        currency = args.currency
        mode = args.mode
    }
}
