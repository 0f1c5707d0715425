/*
 * Carries a title and message from JSON and implements Parcelable by hand, so a Warning can be put
 * into a Bundle or Intent. writeToParcel and createFromParcel must keep the same order, title then
 * message, or the two fields swap on read.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Warning(
    @SerializedName("title")val title: String?,
    @SerializedName("message")val message: String?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Warning> {
        override fun createFromParcel(parcel: Parcel): Warning {
            return Warning(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Warning?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Warning> = Creator()
    }
}
