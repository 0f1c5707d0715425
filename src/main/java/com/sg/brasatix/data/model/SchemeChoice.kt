/*
 * Carries a scheme id and name as a Parcelable, writing both strings and reading them back in the
 * same order.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SchemeChoice(
    @SerializedName("scheme_id") val schemeId: String?,
    @SerializedName("scheme_name") val schemeName: String?
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel, or id and name swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(schemeId)
        parcel.writeString(schemeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android's Parcelable machinery looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<SchemeChoice> {
        override fun createFromParcel(parcel: Parcel): SchemeChoice {
            return SchemeChoice(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SchemeChoice?> {
            return arrayOfNulls(size)
        }
    }
}
