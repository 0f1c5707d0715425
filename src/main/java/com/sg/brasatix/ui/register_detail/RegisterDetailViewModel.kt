/*
 * Reads the clinicId and dependantId navigation arguments from the saved state, copies them into
 * RegisterDetailFragmentArgs and exposes them. RegisterDetailFragment uses these values and the
 * repository for its check-in detail request, and this view model also holds the LiveData that
 * carry that request's result, loading, success and error.
 */
package com.sg.brasatix.ui.register_detail

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.brasatix.mapping.ClinicRepository
import app.register.RegisterDetailFragmentArgs

class RegisterDetailViewModel @ViewModelInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    val clinicRepository: ClinicRepository,
) : ViewModel() {
    /**
     * Receives the check-in detail data posted by the fragment's request callback; it is typed
     * Any, so observers must cast what they read.
     */
    @JvmField
    val events = MutableLiveData<Any>()
    val loading = MutableLiveData<Boolean>(false)
    val successEvent = MutableLiveData<Any>()
    val errorEvent = MutableLiveData<Any>()
    val dependantId: String?
    val clinicId: Int

    init {
        val args = RegisterDetailFragmentArgs()
        // Both keys must be present, or construction fails with IllegalArgumentException, so this
        // view model exists only with both arguments.
        if (!savedStateHandle.contains("clinicId")) {
            throw IllegalArgumentException("Required argument \"clinicId\" is missing and does not have an android:defaultValue")
        }
        val clinicIdArg: Int = savedStateHandle.get<Int>("clinicId")!!
        args.arguments["clinicId"] = clinicIdArg
        if (!savedStateHandle.contains("dependantId")) {
            throw IllegalArgumentException("Required argument \"dependantId\" is missing and does not have an android:defaultValue")
        }
        args.arguments["dependantId"] = savedStateHandle.get<String>("dependantId")
        dependantId = args.dependantId
        clinicId = args.clinicId
    }
}
