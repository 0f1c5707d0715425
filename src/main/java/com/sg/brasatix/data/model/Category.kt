/*
 * Holds one category as read from JSON through Gson's serialized names, and lets it travel between
 * Android components as a Parcelable. The parcel constructor reads the fields in the same order
 * that writeToParcel writes them, so the two must change together.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Category(
    @SerializedName("category_image")
    val categoryImage: String?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("category_id")
    val categoryId: Int?
) : Parcelable {
    /**
     * Reads the presence flag first and reads the id only when that flag is nonzero, so a null id
     * takes up a single int in the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryImage)
        parcel.writeString(categoryName)
        // Presence flag followed by the value
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
