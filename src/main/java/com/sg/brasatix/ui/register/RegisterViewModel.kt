/*
 * Holds the registration screen's state and sends check-in requests for scanned IDs. Raw scan
 * strings go into rawScannedId, the scannedId mediator passes on only those that parse as an Int,
 * and the fragment calls registerId for each emitted ID. The required user argument supplies the
 * dependant ID that is sent with every check-in.
 */
package com.sg.brasatix.ui.register

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.loader.ErrorAction
import app.drawable.ApiCalls
import com.sg.brasatix.data.model.RegisterUser
import app.alertdialog.AlertDialogBuilder
import registration.RegisterArgs
import app.brasatix.mapping.ClinicRepository

class RegisterViewModel(
    savedStateHandle: SavedStateHandle,
    val clinicRepository: ClinicRepository
) : ViewModel() {

    val rawScannedId: MutableLiveData<String?> = MutableLiveData()

    val scannedId: MediatorLiveData<Int> = MediatorLiveData()

    val cameraReady = MutableLiveData(false)

    val loading = MutableLiveData(false)

    val dialogEvent = MutableLiveData<Any>()

    @JvmField
    val user: RegisterUser

    init {
        // Read the navigation arguments from the saved state
        val args = RegisterArgs()
        // A missing user and a null user are rejected separately, each with
        // IllegalArgumentException.
        if (!savedStateHandle.contains("user")) {
            throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
        }
        val userArg = savedStateHandle.get<RegisterUser>("user")
            ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        args.arguments.put("user", userArg)
        user = args.user

        // Null raw values emit nothing. A numeric string such as "42" becomes 42. A non-numeric
        // string emits nothing.
        scannedId.addSource(rawScannedId) {
            it?.toIntOrNull()?.let { id -> scannedId.value = id }
        }
    }

    fun registerId(id: Int) {
        // A null loading value counts as not loading. loading is not changed here, so whether it
        // blocks a repeat depends on what the enqueued handlers do.
        if (loading.value != true) {
            val dependantId = user.dependantId
            ApiCalls.enqueue(
                clinicRepository.api.checkIn(id, dependantId),
                AlertDialogBuilder(id, 4, this),
                ErrorAction(12)
            )
        }
    }
}
