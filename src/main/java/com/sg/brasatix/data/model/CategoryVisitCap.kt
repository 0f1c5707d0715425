/*
 * Holds a category's remaining visit cap and its validity as text from JSON, and is parcelable so
 * it can be passed between Android components.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class CategoryVisitCap(
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("remaining")
    val remaining: String?,
    @SerializedName("validity")
    val validity: String?
) : Parcelable {
    /**
     * All three fields are nullable strings, which writeString and readString carry directly, so
     * no presence flags are needed. The read order must still match the write order in
     * writeToParcel.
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
