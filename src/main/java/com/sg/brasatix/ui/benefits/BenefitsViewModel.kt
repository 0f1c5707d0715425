package com.sg.brasatix.ui.benefits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import api.execute
import com.sg.brasatix.custom.pairLiveData
import com.sg.brasatix.data.model.BenefitsMember
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.brasatix.mapping.DashboardRepository
import app.brasatix.mapping.SchemeRepository

@HiltViewModel
class BenefitsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dashboardRepository: DashboardRepository,
    private val schemeRepository: SchemeRepository,
) : ViewModel() {
    /**
     * These LiveData fields start with values, so observers get a state before any request
     * completes.
     */
    val isLoading = MutableLiveData(false)
    val schemeStatus = MutableLiveData(BenefitsSchemeStatus.LOADING)

    private val selectedSchemeId = MutableLiveData<String>()

    val schemeError = MutableLiveData<Pair<ErrorCode, String>>()
    val schemeData = MutableLiveData<SchemeData>()
    val schemeEvents = MutableLiveData<List<EntitlementActionItem>>()
    val claimStatus = MutableLiveData<Resource<Any>>()
    val claimMessage = MutableLiveData<String>()
    val isRefreshing = MutableLiveData(false)
    val isVisible = MutableLiveData(true)
    val members = MutableLiveData<List<BenefitsMember>>(emptyList())
    val membersOld = MutableLiveData<List<BenefitsMember>>(emptyList())

    // The member matching the selected id, otherwise the first member of the list.
    val user: LiveData<BenefitsMember?>
        get() = pairLiveData(
            members,
            selectedSchemeId
        ).map { pair: Pair<List<BenefitsMember>?, String?> ->
            val amountSaved =
                (pair.first?.find { m -> m.dependantId == pair.second } ?: pair.first?.first())
            return@map amountSaved
        }
    /**
     * False when there is no member or the field is null or empty.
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
     * Errors are ignored, so schemeData keeps its last value. A null id is sent if no scheme has
     * been selected.
     */
    fun requestScheme() {
        schemeRepository.api.getScheme(
            selectedSchemeId.value,
        ).execute({
            // A response without data sets null here and clears the previous value.
            schemeData.value = it?.data
        }, { })
    }

    fun requestSchemeDetails() {
        schemeRepository.api.getSchemeDetails(
            selectedSchemeId.value
        ).execute({
            schemeEvents.value = it?.data?.timeline
        }, { })
    }
}
