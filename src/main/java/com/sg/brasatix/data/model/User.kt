/*
 * Holds a user profile that Gson fills from JSON and derives two values from its raw date strings:
 * a printable benefit period and a parsed date of birth. Both getters hand the parsing to the
 * datetime helpers and recompute on every read.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import com.sg.brasatix.data.enums.UserStatus
import datetime.formatTo
import datetime.parseDateOfBirth
import datetime.parseZonedDateTime
import java.time.ZonedDateTime

data class User(
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("user_email") val userEmail: String?,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("user_nric") val userNric: String?,
    @SerializedName("user_dob") val userDob: String?,
    @SerializedName("user_phone_no") val userPhoneNo: String?,
    @SerializedName("user_passport_no") val userPassportNo: String?,
    @SerializedName("user_postalcode") val userPostalcode: String?,
    @SerializedName("user_status") val userStatus: UserStatus?,
    @SerializedName("scheme_start_date") val schemeStartDate: String?,
    @SerializedName("scheme_end_date") val schemeEndDate: String?,
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("has_panel") val hasPanel: Boolean?
){
    /**
     * Returns "-" only when both scheme dates are missing. If just one is missing or its parse
     * gives null, that side becomes "N/A", so a missing end date prints the start as dd/MM/yyyy
     * followed by " - N/A".
     */
    val benefitDate: String
        get() {
            if (schemeStartDate == null && schemeEndDate == null) return "-"

            val start = schemeStartDate?.parseZonedDateTime()?.formatTo("N/A", "dd/MM/yyyy") ?: "N/A"
            val end = schemeEndDate?.parseZonedDateTime()?.formatTo("N/A", "dd/MM/yyyy") ?: "N/A"

            return "$start - $end"
        }

    /**
     * This is null when userDob is null; otherwise it is whatever parseDateOfBirth returns,
     * recomputed on each access.
     */
    val rawDob: ZonedDateTime?
        get() = this.userDob?.parseDateOfBirth()
}
