package com.sg.brasatix.data.model

import Z4.b_2

import android.content.Context

import com.sg.brasatix.R
import com.sg.brasatix.custom.formatPriceOrDefault

data class CheckInDetail(
    @b_2("user_name")
    val userName: String?,
    @b_2("relationship")
    val relationship: String?,
    @b_2("dob")
    val dob: String?,
    @b_2("visit_date_time")
    val visitDateTime: String?,
    @b_2("clinic_name")
    val clinicName: String?,
    @b_2("cap_per_visit")
    val capPerVisit: Double?,
    @b_2("currency")
    val currency: String?,
    @b_2("company_name")
    val companyName: String?,
) {
    /**
     * Null cap or currency is passed through unchanged; formatPriceOrDefault decides what to show
     * for them.
     */
    fun getCapPerVisitDisplay(context: Context): String {
        return formatPriceOrDefault(
            context,
            capPerVisit,
            currency
        )
    }

    /**
     * Relationship and dob fill the format arguments of relationship_and_dob in that order.
     */
    fun getRelationshipDob(context: Context): String {
        return context.getString(R.string.relationship_and_dob, relationship, dob)
    }
}
