/*
 * Holds a country's name, code and calling code as parsed from JSON, with a helper that loads a
 * flag drawable for the code. Parcelling writes the three strings in a fixed order, and Creator
 * reads them back in that same order. A null string is written and read back as null.
 */
package com.sg.brasatix.data.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import flags.FlagDrawables

data class CountryCode(
    @SerializedName("country_name")
    val countryName: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("country_calling_code")
    val countryCallingCode: String?
) : Parcelable {

    /**
     * Passes countryCode as is, which may be null, to FlagDrawables.load, so any null handling
     * depends on that loader.
     */
    fun getFlagDrawable(context: Context): Drawable? = FlagDrawables.load(context, countryCode)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryName)
        parcel.writeString(countryCode)
        parcel.writeString(countryCallingCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CountryCode> {
        override fun createFromParcel(parcel: Parcel): CountryCode {
            // The reads follow the write order of name, code and calling code, because the parcel
            // stores no field names.
            return CountryCode(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CountryCode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryCode> = Creator()
    }
}
