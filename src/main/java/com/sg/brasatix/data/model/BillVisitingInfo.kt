/*
 * Holds the diagnosis details of a visit. Its getters map whether each piece is present to a View
 * visibility constant, so a layout can hide empty rows.
 */
package com.sg.brasatix.data.model

import android.view.View
import com.google.gson.annotations.SerializedName

data class BillVisitingInfo(
    @SerializedName("illness_type") val illnessType: String?,
    @SerializedName("primary_diagnosis") val primaryDiagnosis: BillDiagnosis?,
    @SerializedName("secondary_diagnosis") val secondaryDiagnosis: List<BillDiagnosis>?,
) {
    /**
     * True only when the list is non-null and has at least one entry, so an empty list counts as
     * absent.
     */
    private val hasSecondaryDiagnosis: Boolean
        get() = !secondaryDiagnosis.isNullOrEmpty()

    val secondaryDiagnosisVisibility: Int
        get() {
            return if (hasSecondaryDiagnosis) View.VISIBLE else View.GONE
        }

    val primaryDiagnosisVisibility: Int
        get() {
            return if (primaryDiagnosis == null) View.GONE else View.VISIBLE
        }

    val illnessTypeVisibility: Int
        get() {
            // Only null hides this row; an empty illness type string still gives VISIBLE.
            return if (illnessType == null) View.GONE else View.VISIBLE

        }
}
