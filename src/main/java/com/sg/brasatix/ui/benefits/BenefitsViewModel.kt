/*
 * Holds the benefits screen's state as LiveData and starts the two scheme requests. The member
 * list and the selected id combine into user, and the five visibility flags are mapped from user.
 * Each flag is true only when its field is non-empty. requestScheme and requestSchemeDetails both
 * read selectedSchemeId at the moment they are called, so the selection must be set first for an
 * id-specific request.
 */
package com.sg.brasatix.ui.benefits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.drawable.ApiCalls
import app.nav3.BenefitsViewModelCallback
import app.shape.EdgeTreatment
import com.sg.brasatix.custom.pairLiveData
import com.sg.brasatix.data.model.BenefitsMember
import com.sg.brasatix.data.model.PolicyResponse
import com.sg.brasatix.data.model.Scheme
import com.sg.brasatix.data.utils.Resource
import event.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.brasatix.mapping.DashboardRepository
import app.brasatix.mapping.SchemeRepository

@HiltViewModel
class BenefitsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val dashboardRepository: DashboardRepository,
    private val schemeRepository: SchemeRepository,
) : ViewModel() {
    val isLoading = MutableLiveData(false)
    @JvmField
    val schemeStatus = MutableLiveData(BenefitsSchemeStatus.LOADING)

    val selectedSchemeId = MutableLiveData<String>()

    val schemeError = MutableLiveData<Event<Resource<PolicyResponse>>>()
    @JvmField
    val schemeData = MutableLiveData<Event<Resource<List<Scheme>>>>()
    @JvmField
    val schemeEvents = MutableLiveData<Event<Resource<List<BenefitsMember>>>>()
    @JvmField
    val claimStatus = MutableLiveData<String>()
    val claimMessage = MutableLiveData<PolicyResponse>()
    val isRefreshing = MutableLiveData(false)
    val isVisible = MutableLiveData(true)
    /**
     * Starts as an empty list, so user yields null through firstOrNull until a list arrives. For
     * example, members A (dependantId "1") and B ("2") with selection "2" give B, and selection
     * "9" gives A.
     */
    @JvmField
    val members = MutableLiveData<List<BenefitsMember>>(emptyList())
    val membersOld = MutableLiveData<List<BenefitsMember>>(emptyList())

    // The member matching the selected id, otherwise the first member of the list.
    val user: LiveData<BenefitsMember?>
        get() = pairLiveData(
            members,
            selectedSchemeId
        ).map { pair: Pair<List<BenefitsMember>?, String?> ->
            val amountSaved =
                (pair.first?.find { m -> m.dependantId == pair.second } ?: pair.first?.firstOrNull())
            return@map amountSaved
        }
    /**
     * Each of these reads user, whose getter builds a fresh chain on every read, so every flag
     * observes its own combination of members and selectedSchemeId. A null user maps to false,
     * since isNullOrEmpty is true for null.
     */
    val nricVisibility: LiveData<Boolean>
        get() = user.map { m -> !m?.nric.isNullOrEmpty() }
    val passportVisibility: LiveData<Boolean>
        get() = user.map { m -> !m?.passport.isNullOrEmpty() }
    val dobVisibility: LiveData<Boolean>
        get() = user.map { user: BenefitsMember? ->
            !user?.dob.isNullOrEmpty()
        }
    val mobileVisibility: LiveData<Boolean>
        get() = user.map { member: BenefitsMember? -> !member?.mobile.isNullOrEmpty() }
    val companyVisibility: LiveData<Boolean>
        get() = user.map { member: BenefitsMember? -> !member?.companyName.isNullOrEmpty() }

    /**
     * The member's schemes go to schemeData (errors as an ERROR resource) through
     * BenefitsViewModelCallback. A null id is sent if no member has been selected.
     */
    fun requestScheme() {
        ApiCalls.enqueue(schemeRepository.api.getScheme(
            selectedSchemeId.value,
        ), BenefitsViewModelCallback(this, 1), EdgeTreatment(0))
    }

    /**
     * Reads selectedSchemeId once, when the request is enqueued. Both outcomes land on schemeError
     * wrapped in an Event: SUCCESS carries the response and ERROR carries the failure. Only
     * success also updates claimMessage. Both lambdas assign through value, which LiveData permits
     * only on the main thread.
     */
    fun requestSchemeDetails() {
        ApiCalls.enqueue(schemeRepository.api.getSchemeDetails(
            selectedSchemeId.value
        ), {
            schemeError.value = Event(Resource(Resource.Status.SUCCESS, it, null))
            claimMessage.value = it
        }, {
            schemeError.value = Event(Resource(Resource.Status.ERROR, null, it))
        })
    }
}
