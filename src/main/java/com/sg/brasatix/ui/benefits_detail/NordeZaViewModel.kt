/*
 * Holds the detail screen's state: a status that starts at LOADING, the loaded scheme, and the
 * scheme results as events. It also keeps the two ids read from the navigation arguments.
 */
package com.sg.brasatix.ui.benefits_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.benefits.NordeZaFragmentArgs
import com.sg.brasatix.data.model.Scheme
import com.sg.brasatix.data.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Event
import javax.inject.Inject
import app.brasatix.mapping.SchemeRepository

@HiltViewModel
class NordeZaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val schemeRepository: SchemeRepository,
) : ViewModel() {

    @JvmField
    val status = MutableLiveData(NordeZaStatus.LOADING)
    @JvmField
    val schemeData =
        MutableLiveData<Scheme?>()
    val schemeEvents = MutableLiveData<Event<Resource<Scheme>>>()
    @JvmField
    val schemeCode: String?
    @JvmField
    val schemeId: String?

    init {
        // The arguments are parsed once at construction, so schemeId and schemeCode stay fixed for
        // the life of this ViewModel. schemeCode takes the argument's dependantId.
        val args = NordeZaFragmentArgs.fromSavedStateHandle(savedStateHandle)
        schemeCode = args.dependantId
        schemeId = args.schemeId
    }
}
