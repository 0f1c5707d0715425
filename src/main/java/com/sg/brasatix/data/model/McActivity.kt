/*
 * Holds one activity record that Gson reads from JSON and that Android components pass to each
 * other as a Parcelable. The secondary constructors build it from three other models and keep only
 * the id, number and provider name. writeToParcel and CREATOR must handle the fields in the same
 * order. Two derived properties format the date for display and turn the submitted flag into a
 * view visibility.
 */
package com.sg.brasatix.data.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import app.phone.DateTimeUtils

data class McActivity (
    @SerializedName("id")
    val id: String?,

    @SerializedName("no")
    val no: String?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("provider_name")
    val providerName: String?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("is_mc_submitted")
    val isMcSubmitted: Boolean?,
) : Parcelable {

    /**
     * Leaves date, category and isMcSubmitted null, so records built this way show no dateParsed
     * and get GONE from mcSubmittedView.
     */
    constructor(id: String?, no: String?, providerName: String?) : this(
        id,
        no,
        null,
        providerName,
        null,
        null
    )

    constructor(transaction: CheckOutTransaction) : this(
        transaction.txnId,
        transaction.txnNo,
        transaction.txnClinicName
    )

    constructor(transaction: TransactionHistory) : this(
        transaction.txnId,
        transaction.txnNo,
        transaction.txnClinicName
    )

    constructor(elrivioHistory: ElrivioHistory) : this(
        elrivioHistory.claimId,
        elrivioHistory.claimNo,
        elrivioHistory.claimProvider
    )

    /**
     * The write order must match createFromParcel exactly, so a new field has to go into both at
     * the same position.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(id)
        out.writeString(no)
        out.writeString(date)
        out.writeString(providerName)
        out.writeString(category)

        // Example: null writes [0], false writes [1, 0] and true writes [1, 1].
        if (isMcSubmitted == null) {
            out.writeInt(0)
        } else {
            // presence marker followed by the value
            out.writeInt(1)
            out.writeInt(if (isMcSubmitted) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Converts date from yyyy-MM-dd HH:mm:ss to dd/MM/yyyy, hh.mma through DateTimeUtils. It is
     * null when date is null or when the parse result is null.
     */
    val dateParsed: String?
        get() = date?.let { date ->
            DateTimeUtils.parse(date, "yyyy-MM-dd HH:mm:ss", false)
                ?.let { datetime -> DateTimeUtils.formatDateTime(datetime, "N/A", "dd/MM/yyyy, hh.mma") }
        }

    /**
     * Only an explicit true makes the view visible, because null and false both give GONE.
     */
    val mcSubmittedView: Int
        get() = if (isMcSubmitted == true) View.VISIBLE else View.GONE

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<McActivity> {
            override fun createFromParcel(`in`: Parcel): McActivity {
                // For the last argument, the presence int is read first, and the value int is read
                // only when the presence int is non-zero.
                return McActivity(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else (`in`.readInt() != 0)
                )
            }

            override fun newArray(size: Int): Array<McActivity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
