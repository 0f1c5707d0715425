/*
 * Describes an error to show the user, either parsed by Gson from an API reply or built locally
 * from string resources. isFromApi tells the two apart by their status, and mergeNulls fills a
 * missing title, message or cta from another error.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.StatusKey

data class ApiError(
    @SerializedName("status_key") val statusKey: StatusKey?,
    @SerializedName("status") val status: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("cta") val cta: String?,
) {
    val isFromApi: Boolean
        get() {
            // The match ignores case, so "ERROR" counts. A null status gives false, as do both
            // locally built errors below, whose status is null.
            return "error".equals(status, ignoreCase = true)
        }

    /**
     * statusKey and status always come from this error; only the three text fields fall back to
     * otherError's values.
     */
    fun mergeNulls(otherError: ApiError): ApiError {
        return ApiError(
            statusKey,
            status,
            title ?: otherError.title,
            message ?: otherError.message,
            cta ?: otherError.cta,
        )
    }

    companion object {
        /**
         * With a null context all three texts are null. defaultMessage and noNetwork differ only
         * in the message resource.
         */
        fun defaultMessage(context: Context?): ApiError {
            return ApiError(
                null,
                null,
                context?.getString(R.string.error_dialog_header),
                context?.getString(R.string.cta_unknown_error),
                context?.getString(R.string.cta_done),
            )
        }

        fun noNetwork(context: Context?): ApiError {
            return ApiError(
                null,
                null,
                context?.getString(R.string.error_dialog_header),
                context?.getString(R.string.cta_network_error),
                context?.getString(R.string.cta_done),
            )
        }
    }
}
