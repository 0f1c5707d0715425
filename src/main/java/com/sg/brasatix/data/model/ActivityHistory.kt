/*
 * Gson-mapped history entry; isExpanded, declared in the body, is left out of data-class equality,
 * hashCode and copy.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class ActivityHistory(
    @SerializedName("datetime") val datetime: String?,

    @SerializedName("subtext") val subtext: String?,

    @SerializedName("amendment") val amendment: List<ActivityAmendment>?
) {
    var isExpanded: Boolean = false
}
