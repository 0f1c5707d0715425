/*
 * Holds only the doctor's name from JSON key "doctor_name", which may be null.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class Doctor(
    @SerializedName("doctor_name") val doctorName: String?
)
