package callbacks

import app.drawable.ApiCalls
import com.sg.brasatix.data.model.McActivity
import com.sg.brasatix.ui.mc_detail.McDetailViewModel
import event.Event

/**
 * Loads for the MC form. Kind 0, the first load: an MC opened by its id alone (no detail in the
 * arguments) is fetched and its dates, activity, remark and images fill the form; [statusMessage]
 * then holds the outcome ("" when loaded, else the error's message).
 */
class McDetailLoadTask(private val model: McDetailViewModel, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 0) return
        if (model.mcId.isBlank() || model.startDate.value != null) {
            model.statusMessage.value = ""
            return
        }
        model.dataLoading.value = true
        ApiCalls.enqueue(model.mcRepository.api.getMc(model.mcId), { detail ->
            model.dataLoading.value = false
            model.statusMessage.value = ""
            if (detail != null) {
                model.activity.value = McActivity(detail.activityId, detail.activityNo, detail.providerName)
                model.activityType.value = detail.activityType
                detail.getStartRawDate()?.let { model.startRawDate = it }
                model.startDate.value = detail.getStartDateParsed()
                model.startHalfDay.value = detail.isStartDateHalfDay
                detail.getEndRawDate()?.let { model.endRawDate = it }
                model.endDate.value = detail.getEndDateParsed()
                model.endHalfDay.value = detail.isEndDateHalfDay
                model.remark.value = detail.remark
                model.receipt.value = Event(detail.receipt)
            }
        }, { error ->
            model.dataLoading.value = false
            model.statusMessage.value = error.message ?: ""
        })
    }
}
