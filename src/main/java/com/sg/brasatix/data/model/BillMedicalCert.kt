/*
 * Gson model of a medical certificate, whose date strings and day count are turned into display
 * text through string resources.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.sg.brasatix.R
import util.formatDate
import util.parseDate

data class BillMedicalCert(
    @SerializedName("no") val no: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("no_of_days") val noOfDays: Double?,
) {
    /**
     * Each date is parsed and then formatted as dd/MM/yyyy. A null date string skips both calls,
     * so null is passed to the format.
     */
    fun getDatePeriod(context: Context): String {
        return context.getString(
            R.string.label_med_cert_period,
            startDate?.parseDate()?.formatDate("N/A", "dd/MM/yyyy"),
            endDate?.parseDate()?.formatDate("N/A", "dd/MM/yyyy"),
        )
    }

    /**
     * noOfDays is passed to the resource format as a Double, or as null when it is missing.
     */
    fun getNoOfDaysFormat(context: Context): String = context.getString(R.string.format_med_cert_no_of_days, noOfDays)
}
