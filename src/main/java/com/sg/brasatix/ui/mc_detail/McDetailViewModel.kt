/*
 * Holds the form state for one MC as LiveData fields that a screen binds to. The init block copies
 * navigation arguments from the SavedStateHandle, fills the fields from an existing McDetail when
 * one was passed, and registers MediatorLiveData sources so daysCount, saveEnabled and canSubmit
 * recompute when their inputs change. Each date is kept twice: the string gates and triggers
 * recomputation, while the day count uses the matching ZonedDateTime, so both must be updated
 * together.
 */
package com.sg.brasatix.ui.mc_detail

import event.Event
import com.sg.brasatix.data.utils.Resource
import android.content.Context
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.brasatix.mapping.AuthRepository
import app.brasatix.mapping.McRepository
import navigation.McDetailArgs
import com.sg.brasatix.data.enums.ActivityType
import com.sg.brasatix.data.model.McActivity
import com.sg.brasatix.data.model.McData
import com.sg.brasatix.data.model.McDetail
import java.time.ZonedDateTime
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class McDetailViewModel @Inject constructor(savedStateHandle: SavedStateHandle, val mcRepository: McRepository, private val authRepository: AuthRepository) : ViewModel() {

    val submitting = MutableLiveData(false)
    val dataLoading = MutableLiveData(false)
    /**
     * True whenever submitting or dataLoading is true; init keeps it in step with both.
     */
    val canSubmit = MediatorLiveData<Boolean>()

    @JvmField
    val saveEnabled = MediatorLiveData<Boolean>()

    val mcId: String
    @JvmField
    val startDate = MutableLiveData<String>()
    @JvmField
    val statusMessage = MutableLiveData<String>()

    /**
     * Defaults to the moment the view model is built; init replaces it when a passed detail
     * supplies a raw start date.
     */
    var startRawDate = ZonedDateTime.now()
    @JvmField
    val endDate = MutableLiveData<String>()
    var endRawDate = ZonedDateTime.now()
    @JvmField
    val remark = MutableLiveData<String>()
    @JvmField
    val attachments = MutableLiveData<List<Any?>>(ArrayList())
    val daysCount = MediatorLiveData<Double?>()

    @JvmField
    val startHalfDay = MutableLiveData(false)
    @JvmField
    val endHalfDay = MutableLiveData(false)
    @JvmField
    val activity = MutableLiveData<McActivity>()
    @JvmField
    val activityType = MutableLiveData<ActivityType>()
    val pendingImages = MutableLiveData<Resource<*>>()
    val receipt = MutableLiveData<Event<List<String>?>>()

    init {
        val args = McDetailArgs()
        val arguments = args.arguments
        // Each argument found in the saved state is copied and a missing one is stored as null,
        // except activityType, which defaults to ActivityType.transaction and throws when present
        // but null.
        if (savedStateHandle.contains("id")) {
            arguments["id"] = savedStateHandle.get<String>("id")
        } else {
            arguments["id"] = null
        }
        if (savedStateHandle.contains("mc")) {
            arguments["mc"] = savedStateHandle.get<McDetail>("mc")
        } else {
            arguments["mc"] = null
        }
        if (savedStateHandle.contains("activity")) {
            arguments["activity"] = savedStateHandle.get<McActivity>("activity")
        } else {
            arguments["activity"] = null
        }
        if (savedStateHandle.contains("activityType")) {
            val type = savedStateHandle.get<ActivityType>("activityType")
                ?: throw IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value.")
            arguments["activityType"] = type
        } else {
            arguments["activityType"] = ActivityType.transaction
        }
        val detail = args.detail()
        val tmpActivity = args.activity()
        mcId = args.mcId()
        // Each of the four inputs re-runs updateDays, which reads all of them rather than the
        // emitted value.
        daysCount.addSource(startDate) {
            updateDays(this)
        }
        daysCount.addSource(endDate) {
            updateDays(this)
        }
        daysCount.addSource(startHalfDay) {
            updateDays(this)
        }
        daysCount.addSource(endHalfDay) {
            updateDays(this)
        }
        // Starts as null so the days display has a value before both dates exist; updateDays
        // leaves it untouched while either is missing.
        daysCount.value = null
        saveEnabled.addSource(startDate){
            updateSaveEnabled(this)
        }
        saveEnabled.addSource(endDate){
            updateSaveEnabled(this)
        }
        saveEnabled.addSource(activity){
            updateSaveEnabled(this)
        }
        saveEnabled.addSource(attachments){
            updateSaveEnabled(this)
        }
        activity.value = tmpActivity
        activityType.value = args.activityType()
        canSubmit.addSource(submitting){
            canSubmit.value = submitting.value == true || dataLoading.value == true
        }
        canSubmit.addSource(dataLoading){
            canSubmit.value = submitting.value == true || dataLoading.value == true
        }
        // A passed detail overrides the activity and activityType just set; the
        // this@McDetailViewModel qualifiers are needed because apply makes the detail the
        // receiver, whose members share names such as remark and receipt.
        detail?.apply {
            this@McDetailViewModel.activity.value = McActivity(activityId, activityNo, providerName)
            this@McDetailViewModel.activityType.value = this.activityType
            this@McDetailViewModel.startDate.value = getStartDateParsed()
            getStartRawDate()?.let { this@McDetailViewModel.startRawDate = it }
            this@McDetailViewModel.startHalfDay.value = isStartDateHalfDay
            this@McDetailViewModel.endDate.value = getEndDateParsed()
            getEndRawDate()?.let { this@McDetailViewModel.endRawDate = it }
            this@McDetailViewModel.endHalfDay.value = isEndDateHalfDay
            this@McDetailViewModel.remark.value = this.remark
            this@McDetailViewModel.receipt.value = Event(this.receipt)
        }
    }

    /** Counts the days between start and end inclusively; each half day takes off 0.5. */
    private fun updateDays(vm: McDetailViewModel){
        vm.run {
            if (startDate.value != null && endDate.value != null) {
                val diff = endRawDate.toInstant().toEpochMilli() - startRawDate.toInstant().toEpochMilli()
                // TimeUnit.convert drops the partial day before 1 is added: an end 47 hours after
                // the start gives 1 + 1 = 2.0, or 1.0 with both half days set; same-day dates give
                // 1.0.
                var days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toDouble() + 1
                if (startHalfDay.value == true){
                    days -= 0.5
                }
                if (endHalfDay.value == true){
                    days -= 0.5
                }
                daysCount.value = days
            }
        }
    }

    private fun updateSaveEnabled(viewModel: McDetailViewModel){
        viewModel.apply {
            // Save needs both date strings, an activity and at least one attachment; a null
            // attachments list counts as empty, and remark plays no part.
            saveEnabled.value = startDate.value != null &&
                    endDate.value != null &&
                    activity.value != null &&
                    attachments.value?.isNotEmpty() == true
        }
    }

    fun buildMcData(): McData? {
        // Returns null without an activity; the half-day checks fail only if those fields were set
        // to null, since both start as false.
        if(activity.value == null || startHalfDay.value == null || endHalfDay.value == null) {
            return null
        }
        // The McData's mcId is the selected activity's id or an empty string, not this view
        // model's mcId; dates go out as the strings in startDate and endDate.
        return McData(
            mcId = activity.value?.id ?: "",
            activityType = activityType.value,
            startDate = startDate.value,
            startDateHalfDay = startHalfDay.value,
            endDate = endDate.value,
            endDateHalfDay = endHalfDay.value,
            remark = remark.value,
            attachments = attachments.value
        )
    }

    /**
     * Each call returns a new mapped LiveData whose text is null while no activity is set.
     */
    fun getActivityDisplay(context: Context): LiveData<SpannableStringBuilder?> =
        activity.map { it?.let { a -> McDetail.formatActivity(context, a.providerName, a.no) } }
    fun getDaysDisplay(context: Context): LiveData<String> =
        daysCount.map {
            McDetail.formatDay(context, it) }
    /**
     * True once an end date exists whose string differs from startDate's at the time endDate
     * emits; only endDate is observed, so a start change alone does not re-emit.
     */
    val endHalfDayEnabled: LiveData<Boolean?>
        get() = endDate.map { Objects.nonNull(it) && it != startDate.value }
    val startHalfDayEnabled: LiveData<Boolean?>
        get() = startDate.map { Objects.nonNull(it) }


    /** The MC's id, or null for a new MC (blank id, as McDetailLoadTask reads it): the save dialog updates or creates by it. */
    val id: String? get() = mcId.ifBlank { null }
}
