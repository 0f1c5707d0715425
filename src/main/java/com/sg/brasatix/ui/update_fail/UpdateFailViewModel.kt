/*
 * Runs the version check for the update-failed screen and publishes its outcome as LiveData for
 * the fragment. checkVersion blocks overlapping calls with isLoading, sends the given version with
 * a fixed second argument, and in either callback clears isLoading before setting versionResult or
 * errorMessage.
 */
package com.sg.brasatix.ui.update_fail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.drawable.ApiCalls
import com.sg.brasatix.data.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.brasatix.mapping.AuthRepository

@HiltViewModel
class UpdateFailViewModel @Inject constructor(val authRepository: AuthRepository): ViewModel() {

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val errorMessage = MutableLiveData<String?>()
    /** The check's answer (whether an update is required), which the screen routes by. */
    val versionResult = MutableLiveData<Resource<Boolean?>>()

    fun checkVersion(version: String) {
        // A second call while a request is pending returns without sending anything; the flag is
        // cleared in both callbacks, so the next call after a reply can run.
        if (isLoading.value == true) return
        isLoading.value = true
        ApiCalls.enqueue(
            authRepository.api.getVersion(version, "2.3.3"),
            {
                // success
                isLoading.value = false
                // "success" wraps requireUpdates in a SUCCESS Resource with no message; "fail" and
                // any other status both show the body's message, and a null body gives a null
                // message.
                when (it?.status) {
                    "success" -> {
                        versionResult.value = Resource(Resource.Status.SUCCESS, it.requireUpdates, null)
                    }
                    "fail" -> {
                        errorMessage.value = it.message
                    }
                    else -> {
                        errorMessage.value = it?.message
                    }
                }
            },
            {
                // fail
                isLoading.value = false
                // A request that fails outright also ends loading and shows the failure's message.
                errorMessage.value = it.message
            }
        )
    }
}
