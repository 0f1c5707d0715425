/*
 * Holds two nullable on/off settings that Gson fills from JSON, and carries them between Android
 * components as a Parcelable. writeToParcel writes each flag as a presence int followed by a value
 * int. Creator.createFromParcel reads them back in the same order, so the two methods must change
 * together.
 */
package com.sg.brasatix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClinicFilterSetting(
    @SerializedName("show_country")
    var showCountry: Boolean?,
    @SerializedName("show_24_hrs")
    var show24hrs: Boolean?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null value, otherwise 1 is followed by the value itself
        val showCountry = showCountry
        if (showCountry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showCountry) 1 else 0)
        }
        val show24hrs = show24hrs
        if (show24hrs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (show24hrs) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClinicFilterSetting> {
        override fun createFromParcel(parcel: Parcel): ClinicFilterSetting {
            return ClinicFilterSetting(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ClinicFilterSetting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClinicFilterSetting> = Creator()
    }
}
