/*
 * Holds a user or dependant whose claim window dates are kept as raw strings and turned into
 * ZonedDateTime only on request; it is Parcelable, so it can be passed between screens.
 */
package com.sg.brasatix.data.model

import app.phone.DateTimeUtils

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.time.ZonedDateTime

@Parcelize
data class ElrivioUser(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("dep_id") val depId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("claim_start_date") val claimStartDate: String?,
    @SerializedName("claim_end_date") val claimEndDate: String?
) : Parcelable {
    /**
     * Returns null when claimEndDate is null; otherwise it returns whatever
     * DateTimeUtils.parseZonedDateTime gives for the string.
     */
    fun getClaimEndDateParsed(): ZonedDateTime? = claimEndDate?.let { DateTimeUtils.parseZonedDateTime(it) }
    /**
     * Works like the end-date getter; the string is parsed again on every call, and no result is
     * cached.
     */
    fun getClaimStartDateParsed(): ZonedDateTime? = claimStartDate?.let { DateTimeUtils.parseZonedDateTime(it) }
}
