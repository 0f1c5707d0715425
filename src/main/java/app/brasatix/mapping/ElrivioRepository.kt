package app.brasatix.mapping

import app.api.ElrivioApi
import com.sg.brasatix.data.model.ElrivioData
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** The e-claim calls, through [ElrivioApi]. */
class ElrivioRepository(val api: ElrivioApi) {
    companion object {
        /**
         * The multipart form of a claim to submit or edit: its fields under the names the API
         * reads them by (the claim's own JSON names), then each attachment as a "receipt[]" part.
         * Fields without a value are left out.
         */
        fun buildRequest(data: ElrivioData, files: List<File>): MultipartBody.Builder {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            fun field(name: String, value: Any?) {
                if (value != null) builder.addFormDataPart(name, value.toString())
            }
            field("claim_dep_id", data.dependantId)
            field("claim_category_id", data.claimCategoryId)
            field("claim_date_visited", data.visitDateApi)
            field("claim_provider", data.provider)
            field("claim_remarks", data.remark)
            field("claim_amt", data.claimAmount)
            field("currency", data.claimCountryId)
            for (file in files) {
                builder.addFormDataPart("receipt[]", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            }
            return builder
        }
    }
}
