/*
 * Holds a currency choice as an id, a currency code and a localized description, and shows it as
 * "code - description" through toString. The SGD preset (id 1) and the MYR preset (id 3) read
 * their descriptions from string resources, so they and all need a Context. Parcelable support
 * writes id, currency and description in that order, and Creator reads them back in the same
 * order.
 */
package com.sg.brasatix.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.sg.brasatix.R

data class CurrencyType(
    var id: Int,
    var currency: String,
    var description: String
) : Parcelable {

    override fun toString(): String {
        return "$currency - $description"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyType) return false

        if (id != other.id) return false
        if (currency != other.currency) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal objects always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + currency.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyType> = Creator()

        fun sgd(context: Context) = CurrencyType(1, "SGD", context.getString(R.string.dollar_sgd_all_capital))
        fun myr(context: Context) = CurrencyType(3, "MYR", context.getString(R.string.dollar_myr_all_capital))

        @JvmStatic fun all(context: Context) = listOf(sgd(context), myr(context))
    }

    class Creator : Parcelable.Creator<CurrencyType> {
        override fun createFromParcel(parcel: Parcel): CurrencyType {
            // The reads must follow writeToParcel's order; if either string comes back null, !!
            // throws.
            return CurrencyType(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CurrencyType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(currency)
        parcel.writeString(description)
    }
}
