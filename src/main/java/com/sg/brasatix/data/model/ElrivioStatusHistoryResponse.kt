/*
 * Gson fills this from a claim status history reply, giving the claim number, the visit date and a
 * list of entries.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class ElrivioStatusHistoryResponse(
    @SerializedName("claim_no") val claimNo: String?,
    @SerializedName("visit_date") val visitDate: String?,
    @SerializedName("list") val list: List<ElrivioStatusHistory>?
)
