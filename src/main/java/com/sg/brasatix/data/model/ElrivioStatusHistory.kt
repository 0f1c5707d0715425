/*
 * Holds one entry of a claim's status history, filled by Gson from snake_case JSON keys and made
 * Parcelable by hand. isBoxVisible tells whether any amount, date or transfer detail is present,
 * and onLinkClick opens the entry's link. createFromParcel and writeToParcel must agree on field
 * order: a presence flag for status, then its enum name when present, then the thirteen strings in
 * constructor order.
 */
package com.sg.brasatix.data.model

import app.compat3.AppUtils
import com.google.gson.annotations.SerializedName
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.sg.brasatix.data.enums.ClaimStatus

data class ElrivioStatusHistory(
    @SerializedName("status") val status: ClaimStatus?,
    @SerializedName("copywriting") val copywriting: String?,
    @SerializedName("reimbursement_date") val reimbursementDate: String?,
    @SerializedName("claim_amount") val claimAmount: String?,
    @SerializedName("submitted_amount") val submittedAmount: String?,
    @SerializedName("approved_amount") val approvedAmount: String?,
    @SerializedName("reimbursement_amount") val reimbursementAmount: String?,
    @SerializedName("transfer_no") val transferNo: String?,
    @SerializedName("subtext") val subtext: String?,
    @SerializedName("status_datetime") val statusDatetime: String?,
    @SerializedName("reimbursement_schedule") val reimbursementSchedule: String?,
    @SerializedName("reimbursement_method") val reimbursementMethod: String?,
    @SerializedName("subtext_linked_text") val subtextLinkedText: String?,
    @SerializedName("link") val link: String?,
) : Parcelable {
    /**
     * True when at least one of these six fields is non-null; subtext, schedule, method and link
     * do not count toward it.
     */
    val isBoxVisible
        get() = with(this) {
            claimAmount != null ||
                    submittedAmount != null ||
                    approvedAmount != null ||
                    reimbursementAmount != null ||
                    reimbursementDate != null ||
                    transferNo != null
        }

    /**
     * Does nothing when link is null.
     */
    fun onLinkClick(context: Context) {
        link?.let {
            AppUtils.openCustomTab(context, it)
        }
    }

    companion object CREATOR : Parcelable.Creator<ElrivioStatusHistory?> {
        override fun createFromParcel(parcel: Parcel): ElrivioStatusHistory {
            // Reads back in the order writeToParcel wrote. A flag of 0 leaves status null.
            // ClaimStatus.valueOf throws IllegalArgumentException if the stored name no longer
            // matches an enum constant.
            return ElrivioStatusHistory(
                if (parcel.readInt() == 0) null else ClaimStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ElrivioStatusHistory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must change createFromParcel in the same way, or
     * every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null marker for the optional status, followed by its name when present
        if (status == null) {
            parcel.writeInt(0)
        } else {
            // The enum's name is written so that ClaimStatus.valueOf can rebuild the same constant
            // on read.
            parcel.writeInt(1);parcel.writeString(status.name)
        }
        parcel.writeString(copywriting)
        parcel.writeString(reimbursementDate)
        parcel.writeString(claimAmount)
        parcel.writeString(submittedAmount)
        parcel.writeString(approvedAmount)
        parcel.writeString(reimbursementAmount)
        parcel.writeString(transferNo)
        parcel.writeString(subtext)
        parcel.writeString(statusDatetime)
        parcel.writeString(reimbursementSchedule)
        parcel.writeString(reimbursementMethod)
        parcel.writeString(subtextLinkedText)
        parcel.writeString(link)
    }

}
