/*
 * Gson model that maps a response's "data" array to a list of Clinic.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class ClinicList(
    @SerializedName("data")
    val data: List<Clinic>?
)
