/*
 * Holds one checkout transaction that Gson fills from the JSON keys named in each SerializedName
 * annotation, and derives display values from it: formatted amounts, a reformatted checkout date
 * and a view visibility. It also implements Parcelable by hand. writeToParcel and the nested
 * Creator must read and write the twelve fields in the same order, with the same presence flags,
 * or every later field is read from the wrong place.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.huawei.hms.locationSdk.A_2
import com.sg.brasatix.R
import com.sg.brasatix.custom.formatPrice
import app.phone.DateTimeUtils

class CheckOutTransaction(@SerializedName("txn_id")
                          val txnId: String?,

     @SerializedName("txn_no")
                          val txnNo: String?,

     @SerializedName("txn_total_amt")
                          val txnTotalAmt: Double?,

     @SerializedName("txn_clinic_name")
                          val txnClinicName: String?,

     @SerializedName("txn_date_checkout")
                          val txnDateCheckout: String?,

     @SerializedName("via_mednefits")
                          val viaMednefits: Double?,

     @SerializedName("out_of_pocket")
                          val outOfPocket: Double?,

     @SerializedName("user_name")
                          val userName: String?,

     @SerializedName("can_submit_mc")
                          val isCanSubmitMc: Boolean?,

     @SerializedName("company_name")
                          val companyName: String?,

     @SerializedName("cap_text")
                          val capText: String?,

     @SerializedName("co_payment_text")
                          val coPaymentText: String?
) : Parcelable {
    /**
     * Only null counts as missing here, so an empty capText still returns true, unlike
     * hasCoPayment, which also rejects an empty string.
     */
    fun hasCapText(): Boolean {
        return capText != null
    }

    fun hasCoPayment(): Boolean {
        return !coPaymentText.isNullOrEmpty()
    }

    /**
     * A null flag is handled like false, so the view is hidden (GONE, which takes no layout space)
     * unless the server sent true.
     */
    fun getSubmitMcVisibility(): Int {
        return if(isCanSubmitMc == true) View.VISIBLE
               else View.GONE
    }

    /**
     * A null amount is treated as 0.0, so both null and any amount of zero or below give false.
     */
    fun isOutOfPocket() : Boolean {
        return (outOfPocket ?: 0.0) > 0.0
    }

    fun getViaMednefitsDisplay(context: Context, currencyCode: String?): String? {
        return formatPrice(context, viaMednefits, currencyCode)
    }

    fun getTxnTotalAmtDisplay(context: Context, currencyCode: String?): String? {
        return formatPrice(context, txnTotalAmt, currencyCode)
    }

    fun getOutOfPocketDisplay(context: Context, currencyCode: String?): String? {
        return formatPrice(context, outOfPocket, currencyCode)
    }

    /**
     * The formatted amount, which may be null, is substituted into the person_pay_out_of_pocket
     * string resource.
     */
    fun getOutOfPocketLongDisplay(context: Context, currencyCode: String?): String{
        return context.getString(R.string.person_pay_out_of_pocket, getOutOfPocketDisplay(context, currencyCode))
    }

    /**
     * Parses the stored text with the 24-hour yyyy-MM-dd HH:mm:ss pattern and re-emits it as
     * day/month/year with a 12-hour clock and AM/PM marker; returns null when the field is null or
     * parsing yields null.
     */
    fun getTxnDateCheckoutDisplay(): String? {
        return txnDateCheckout?.let { DateTimeUtils.parseDateTime(it, "yyyy-MM-dd HH:mm:ss", false)
                                          ?.let { date -> DateTimeUtils.formatDateTime(date, null, "dd/MM/yyyy, hh.mma")}}
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(txnId)
        out.writeString(txnNo)
        // Each nullable Double is written as an int flag, 0 for null or 1 followed by the value,
        // so that createFromParcel can read a value only when the flag is not 0.
        if (txnTotalAmt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(txnTotalAmt)
        }
        out.writeString(txnClinicName)
        out.writeString(txnDateCheckout)
        if (viaMednefits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(viaMednefits)
        }
        if (outOfPocket == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(outOfPocket)
        }
        out.writeString(userName)
        if(isCanSubmitMc == null){
            out.writeInt(0)
        } else {
            // presence marker followed by the flag itself
            A_2.r(out, 1, isCanSubmitMc)
        }
        out.writeString(companyName)
        out.writeString(capText)
        out.writeString(coPaymentText)
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them, and checks each flag
     * before reading the optional value after it.
     */
    class Creator : Parcelable.Creator<CheckOutTransaction> {
        override fun createFromParcel(source: Parcel): CheckOutTransaction {
            return CheckOutTransaction(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        /**
         * Creates an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CheckOutTransaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is how Android's Parcelable machinery
         * finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckOutTransaction> = Creator()
    }
}
