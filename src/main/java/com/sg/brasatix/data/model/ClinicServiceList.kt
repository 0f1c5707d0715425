/*
 * Wraps a list of service entries and flattens it into a parcel as a presence int, a count and
 * then each entry. Each entry is written by its own writeToParcel. Creator rebuilds each entry
 * through ClinicServiceData.CREATOR, so the layout of each entry belongs to ClinicServiceData.
 */
package com.sg.brasatix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClinicServiceList(
    @SerializedName("data")
    val data: List<ClinicServiceData>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(data == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the entries so that the reader knows how many to read;
            // an empty list writes [1, 0] and comes back as an empty list, not null.
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClinicServiceList> {
        override fun createFromParcel(parcel: Parcel): ClinicServiceList {
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized to the count, and each createFromParcel call advances the
                // parcel past one entry.
                ArrayList<ClinicServiceData>(size).apply {
                    repeat(size) {
                        add(ClinicServiceData.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return ClinicServiceList(data)
        }

        override fun newArray(size: Int): Array<ClinicServiceList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClinicServiceList> = Creator()
    }
}
