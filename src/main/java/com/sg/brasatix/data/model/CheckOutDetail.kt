/*
 * Holds a clinic's checkout details read from JSON and passes them between components as a
 * Parcelable. getBalanceDisplay shows the balance as a count of visits for ENTERPRISE and
 * MEDPACKAGE plans and as money for every other plan. In the parcel, each nullable field comes
 * after an int presence marker. planType is stored by its enum name, and services uses
 * ClinicServiceList's own writer and CREATOR.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.sg.brasatix.R
import com.sg.brasatix.custom.formatPriceOrDefault
import com.sg.brasatix.data.enums.PlanType

data class CheckOutDetail(
    @SerializedName("clinic_id")
    val clinicId: Int?,
    @SerializedName("clinic_name")
    val clinicName: String?,
    @SerializedName("balance")
    val balance: Double?,
    @SerializedName("services")
    val services: ClinicServiceList?,
    @SerializedName("plan_type")
    val planType: PlanType?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("clinic_image")
    val clinicImage: String?,
) : Parcelable {
    /**
     * A null balance always gives price_missing_value, whatever the plan. For ENTERPRISE, exactly
     * 0.0 gives no_visits_left, while 3.7 is cut to 3 to pick the plural form and fill in the
     * count. 0.4 is not equal to 0.0, so it uses the plural with a quantity of 0. A null plan or
     * any other plan goes to formatPriceOrDefault.
     */
    fun getBalanceDisplay(context: Context): String {
        return balance?.let {
            if (planType == PlanType.ENTERPRISE || planType == PlanType.MEDPACKAGE) {
                if (it == 0.0) {
                    context.getString(R.string.no_visits_left)
                } else {
                    context.resources.getQuantityString(
                        R.plurals.visits_left,
                        it.toInt(),
                        it.toInt()
                    )
                }
            } else {
                formatPriceOrDefault(
                    context,
                    it,
                    currency
                )
            }
        } ?: context.getString(R.string.price_missing_value)
    }

    /**
     * The write order is clinicId, clinicName, balance, services, planType, currency, then
     * clinicImage, and the Creator reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        clinicId?.let {
            parcel.writeInt(1)
            parcel.writeInt(clinicId)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(clinicName)

        balance?.let {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        } ?: run {
            parcel.writeInt(0)
        }

        services?.let {
            parcel.writeInt(1)
            // Writes the services after their marker. The reader then hands the parcel to
            // ClinicServiceList.CREATOR, so that class's writer and reader must agree.
            services.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        planType?.let {
            parcel.writeInt(1)
            // The plan is read back with valueOf, which throws if this name is not a current
            // PlanType constant.
            parcel.writeString(planType.name)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(currency)
        parcel.writeString(clinicImage)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckOutDetail> {
        override fun createFromParcel(parcel: Parcel): CheckOutDetail {
            return CheckOutDetail(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) ClinicServiceList.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PlanType.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckOutDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This static CREATOR field is where Android looks when it rebuilds the object from a parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckOutDetail> = Creator()
    }

    /** An empty detail (no clinic, balance or services). */
    constructor() : this(null, null, null, null, null, null, null)

}
