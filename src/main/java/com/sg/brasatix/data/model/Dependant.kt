/*
 * Gson fills each nullable property of a dependant from the JSON key named in its SerializedName.
 * getBenefitDate turns the scheme start and end dates into a "start - end" range for display.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import com.sg.brasatix.data.enums.UserStatus
import app.phone.DateTimeUtils

data class Dependant(

    @SerializedName("dep_id")
    val depId: String?,

    @SerializedName("dep_name")
    val depName: String?,

    @SerializedName("dep_dob")
    val depDob: String?,

    @SerializedName("dep_phone_no")
    val depPhoneNo: String?,

    @SerializedName("dep_status")
    val depStatus: UserStatus?,

    @SerializedName("dep_nric")
    val depNric: String?,

    @SerializedName("dep_relationship_text")
    val depRelationshipText: String?,

    @SerializedName("scheme_start_date")
    val schemeStartDate: String?,

    @SerializedName("scheme_end_date")
    val schemeEndDate: String?,

    @SerializedName("has_panel")
    val hasPanel: Boolean?
) {

    fun getBenefitDate(): String {

        // "-" appears only when both dates are null. If just one is null, or a date fails to
        // parse, that side shows "N/A", for example "<formatted start> - N/A".
        if (schemeStartDate == null && schemeEndDate == null) return "-"

        // f is the output date pattern, and t is passed as the second argument to formatDateTime.
        val f = "dd/MM/yyyy"
        val t = "N/A"

        val start = schemeStartDate?.let { DateTimeUtils.parseDateTime(it)?.let { time -> DateTimeUtils.formatDateTime(time, t, f) } } ?: t
        val end = schemeEndDate?.let { DateTimeUtils.parseDateTime(it)?.let { time -> DateTimeUtils.formatDateTime(time, t, f) } } ?: t

        return "$start - $end"
    }
}
