/*
 * Holds one check-in record read from JSON by Gson under the snake_case keys, with every field
 * nullable. Its two methods turn the cap and the relationship and date of birth into display text
 * for a given Context.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

import android.content.Context

import com.sg.brasatix.R
import com.sg.brasatix.custom.formatPriceOrDefault

data class CheckInDetail(
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("relationship")
    val relationship: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("visit_date_time")
    val visitDateTime: String?,
    @SerializedName("clinic_name")
    val clinicName: String?,
    @SerializedName("cap_per_visit")
    val capPerVisit: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("company_name")
    val companyName: String?,
) {
    /**
     * Hands the nullable cap and currency to formatPriceOrDefault, which decides what a missing
     * value shows as.
     */
    fun getCapPerVisitDisplay(context: Context): String {
        return formatPriceOrDefault(
            context,
            capPerVisit,
            currency
        )
    }

    /**
     * Fills the relationship_and_dob resource with relationship as the first format argument and
     * dob as the second.
     */
    fun getRelationshipDob(context: Context): String {
        return context.getString(R.string.relationship_and_dob, relationship, dob)
    }
}
