/*
 * Holds one billed member as Gson reads it from JSON, and turns its raw date strings into display
 * text. Each date goes through DateTimeUtils, first parsed and then formatted, and yields null
 * when the source is null or parsing returns null.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.sg.brasatix.R
import app.phone.DateTimeUtils

data class BillMemberInfo(
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("provider") val provider: String?,
    @SerializedName("checkout") val checkout: String?,
) {
    /**
     * Rewrites dob as dd/MM/yyyy. It is null when dob is null or when DateTimeUtils.parseDate
     * returns null.
     */
    private val dobFormat: String?
        get() = dob?.let {
            DateTimeUtils.zone.let { z ->
                DateTimeUtils.parseDate(it)?.let { time ->
                    DateTimeUtils.formatDateTime(
                        time,
                        "N/A",
                        "dd/MM/yyyy"
                    )
                }
            }
        }

    fun getTypeDob(context: Context): String {
        // Both type and the formatted dob may be null, and they go to the get_type_dob resource as
        // they are.
        return context.getString(R.string.get_type_dob, type, dobFormat)
    }

    /**
     * Reads checkout in the 24-hour pattern yyyy-MM-dd HH:mm:ss and rewrites it as dd/MM/yyyy with
     * a 12-hour clock and marker (hh.mma). Returns null when checkout is null or the parse fails.
     */
    fun getCheckoutFormat(): String? {
        return checkout?.let {
            DateTimeUtils.zone.let { z ->
                DateTimeUtils.parseDateTime(it, "yyyy-MM-dd HH:mm:ss", false)
                    ?.let { time ->
                        DateTimeUtils.formatDateTime(
                            time,
                            "N/A",
                            "dd/MM/yyyy, hh.mma"
                        )
                    }
            }
        }
    }
}
