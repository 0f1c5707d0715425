package com.sg.brasatix.ui.benefits_detail_delayed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.benefits.NordeZaFragmentArgs
import com.sg.brasatix.ui.benefits_detail.NordeZaStatus
import com.sg.brasatix.data.model.Scheme
import com.sg.brasatix.data.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Event
import javax.inject.Inject
import app.brasatix.mapping.SchemeRepository

@HiltViewModel
class NordeZaDelayedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val schemeRepository: SchemeRepository,
) : ViewModel() {

    /**
     * Uses NordeZaStatus from the standard detail screen, so both screens share one status
     * set.
     */
    val status = MutableLiveData(NordeZaStatus.LOADING)
    val schemeData =
        MutableLiveData<Scheme?>()
    val schemeEvents = MutableLiveData<Event<Resource<Scheme>>>()
    val schemeCode: String?
    val schemeId: String?

    init {
        // Parses NordeZaFragmentArgs, so navigation here must supply the same schemeId and
        // dependantId keys. dependantId goes into schemeCode.
        val args = NordeZaFragmentArgs.fromSavedStateHandle(savedStateHandle)
        schemeCode = args.dependantId
        schemeId = args.schemeId
    }
}
