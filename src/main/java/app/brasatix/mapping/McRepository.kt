package app.brasatix.mapping

import app.api.McApi
import com.sg.brasatix.data.model.McData
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** The medical certificate calls, through [McApi]. */
class McRepository(val api: McApi) {
    companion object {
        /**
         * The multipart form of a medical certificate to create or edit: its fields under their
         * JSON names (dates in the API format, half-day flags as 1/0), then each image path in
         * receipt as a "receipt[]" file part. Fields without a value are left out.
         */
        fun toRequest(data: McData): MultipartBody.Builder {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            fun field(name: String, value: Any?) {
                if (value != null) builder.addFormDataPart(name, value.toString())
            }
            field("activity_id", data.activityId)
            field("activity_type", data.activityType?.let { data.activityTypeString })
            field("start_date", data.startDateApi)
            field("is_start_date_half_day", data.isStartDateHalfDay?.let { if (it) 1 else 0 })
            field("end_date", data.endDateApi)
            field("is_end_date_half_day", data.isEndDateHalfDay?.let { if (it) 1 else 0 })
            field("remark", data.remark)
            data.receipt?.filterNotNull()?.forEach { path ->
                val file = File(path)
                builder.addFormDataPart("receipt[]", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            }
            return builder
        }
    }
}
