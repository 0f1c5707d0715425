package com.sg.brasatix.data.model

import Z4.b_2

import android.os.Parcel
import android.os.Parcelable

data class CategoryVisitCap(
    @b_2("category_name")
    val categoryName: String?,
    @b_2("remaining")
    val remaining: String?,
    @b_2("validity")
    val validity: String?
) : Parcelable {
    /**
     * Parcel writes and reads null strings itself, so no presence flags are needed. Fields must
     * still be read in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(remaining)
        parcel.writeString(validity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryVisitCap> {
        override fun createFromParcel(parcel: Parcel): CategoryVisitCap {
            return CategoryVisitCap(parcel)
        }

        override fun newArray(size: Int): Array<CategoryVisitCap?> {
            return arrayOfNulls(size)
        }
    }
}
