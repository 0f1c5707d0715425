/*
 * Holds the checkout amounts and texts read from JSON and passes them between Android components
 * as a Parcelable. The display methods format each amount with the one shared currency, and
 * hasCoPayment and isOutOfPocket give yes-or-no answers to the screen. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable Double goes in
 * the parcel after an int marker.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.sg.brasatix.custom.formatPrice

data class CheckOutContinue(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("via_mednefits")
    val viaMednefits: Double?,
    @SerializedName("out_of_pocket")
    val outOfPocket: Double?,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("cap_text")
    val capText: String?,
    @SerializedName("co_payment_text")
    val coPaymentText: String?,
) : Parcelable {
    fun getOutOfPocketDisplay(context: Context): String {
        return formatPrice(
            context,
            outOfPocket,
            currency
        )
    }

    fun getViaMednefitsDisplay(context: Context): String {
        return formatPrice(
            context,
            viaMednefits,
            currency
        )
    }

    /**
     * Both null and an empty string count as having no co-payment.
     */
    fun hasCoPayment() = !coPaymentText.isNullOrEmpty()

    /**
     * Null counts as 0.0, so null, zero or a negative amount gives false, while 12.5 gives true.
     */
    fun isOutOfPocket() = (outOfPocket ?: 0.0) > 0.0

    /**
     * Each Double is written as marker 1 followed by the value, or as marker 0 alone when it is
     * null. The reader checks the marker before it reads a double, so this order must match the
     * Creator exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        viaMednefits?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }

        outOfPocket?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(userName)
        parcel.writeString(companyName)
        parcel.writeString(capText)
        parcel.writeString(coPaymentText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckOutContinue> {
        override fun createFromParcel(parcel: Parcel): CheckOutContinue {
            // Reads the fields in the order they were written: currency, the first flagged amount,
            // the second flagged amount, then the four strings. Any nonzero marker counts as
            // present.
            return CheckOutContinue(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckOutContinue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckOutContinue> = Creator()
    }

}
