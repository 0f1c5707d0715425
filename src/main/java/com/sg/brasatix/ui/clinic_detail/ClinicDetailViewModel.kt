/*
 * Holds the clinic detail screen's state, which the fragment both reads and fills. The clinic id
 * is fixed at construction: the clinicId entry of the saved state is copied into a
 * ClinicArgsBuilder and read back as clinicRefCode. The repository is exposed so that the fragment
 * can run the detail request itself.
 */
package com.sg.brasatix.ui.clinic_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import clinic.ClinicArgsBuilder
import com.sg.brasatix.custom.location.LocationStatus
import com.sg.brasatix.data.model.ClinicDetailData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.brasatix.mapping.ClinicRepository

@HiltViewModel
class ClinicDetailViewModel
@Inject
constructor(savedStateHandle: SavedStateHandle, val clinicRepository: ClinicRepository) : ViewModel() {

    val detailData = MutableLiveData<ClinicDetailData?>()

    val loadingMessage = MutableLiveData<String?>()

    // This starts as true and is only set to false when a favourite toggle answer arrives.
    val loadState = MutableLiveData(true)

    // The fragment copies LocationHelper's loadingStatus into this field unchanged.
    val locationStatus = MutableLiveData<LocationStatus?>()
    // Any value posted here opens the share sheet, because the fragment ignores the value itself.
    val shareEvent = MutableLiveData<Boolean?>()

    val clinicId: String?

    init {
        // Read the clinicId navigation argument from the saved state
        val args = ClinicArgsBuilder()
        val arguments = args.arguments
        if (savedStateHandle.contains("clinicId")) {
            arguments["clinicId"] = savedStateHandle.get<String>("clinicId")
        } else {
            // A missing key is stored as an explicit null entry.
            arguments["clinicId"] = null
        }
        clinicId = args.clinicRefCode
    }


    /** Whether the clinic is one of the member's favourites (its heart icon); unknown shows it unmarked. */
    val favourite = MutableLiveData<Boolean?>()
}
