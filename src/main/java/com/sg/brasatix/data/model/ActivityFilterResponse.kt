/*
 * Gson-mapped reply giving the earliest scheme start date as text and the choosable schemes.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class ActivityFilterResponse(
    @SerializedName("earliest_scheme_start_date") val earliestSchemeStartDate: String,

    @SerializedName("schemes") val schemes: List<SchemeChoice>

)
