/*
 * Holds cap amounts for MYR, SGD and visit, read from JSON and passed between Android components
 * as a Parcelable. Each nullable double is written as an int flag (0 for null, 1 when set),
 * followed by the value only when it is set.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kotlin.arrayOfNulls

data class CapAmount(
    @SerializedName("MYR") val myr: Double?,
    @SerializedName("SGD") val sgd: Double?,
    @SerializedName("visit") val visit: Double?,
) : Parcelable {
    /**
     * Must read the fields in the same order writeToParcel writes them. For example, a null myr
     * and an sgd of 2.5 read back as flag 0, then flag 1 and then 2.5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (myr == null)  parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeDouble(myr)
        }
        if (sgd == null)  parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(sgd)
        }
        if (visit == null)  parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(visit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A field holding 0.0 still counts as set, so only three nulls give true.
     */
    fun isAllNull(): Boolean {
        return myr == null && sgd == null && visit == null
    }

    companion object CREATOR : Parcelable.Creator<CapAmount> {
        override fun createFromParcel(parcel: Parcel): CapAmount {
            return CapAmount(parcel)
        }

        override fun newArray(size: Int): Array<CapAmount?> {
            return arrayOfNulls(size)
        }
    }
}
