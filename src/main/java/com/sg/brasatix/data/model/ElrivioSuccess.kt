/*
 * Gson fills this from a successful claim submission reply; @Parcelize generates the Parcelable
 * code, so the result can be put in an Intent or Bundle and passed to another screen.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ElrivioSuccess(
    @SerializedName("can_submit_mc") val isCanSubmitMc: Boolean?,
    @SerializedName("claim_id") val claimId: String?,
    @SerializedName("claim_no") val claimNo: String?,
    @SerializedName("copywriting") val copywriting: String?,
    @SerializedName("reimbursement_schedule") val reimbursementSchedule: String?,
    @SerializedName("reimbursement_method") val reimbursementMethod: String?,
    @SerializedName("subtext") val subtext: String?,
    @SerializedName("subtext_linked_text") val subtextLinkedText: String?,
    @SerializedName("link") val link: String?
) : Parcelable
