/*
 * PanelCategory is a category record that Gson maps from JSON and that can be passed between
 * components as a Parcelable. Its nullable Int and Boolean fields are written with a presence
 * flag, and the Creator reads them back in the same order. getFindProvider builds a localized
 * label from the category name.
 */
package com.sg.brasatix.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sg.brasatix.R

data class PanelCategory(
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("category_image")
    val categoryImage: String?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("active")
    val active: Boolean?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PanelCategory> = Creator()
    }

    class Creator : Parcelable.Creator<PanelCategory> {

        /**
         * The fields are read in the order writeToParcel writes them, and a 0 flag restores null
         * for the id or active.
         */
        override fun createFromParcel(parcel: Parcel) = PanelCategory(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<PanelCategory>(size)
    }

    /**
     * The category name is placed into a string resource template; a null name goes to getString
     * unchanged.
     */
    fun getFindProvider(context: Context) =
        context.getString(R.string.find_provider_by_category, categoryName)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (categoryId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(categoryId)
        }
        out.writeString(categoryImage)
        out.writeString(categoryName)

        if (active == null) out.writeInt(0) else {
            out.writeInt(1)
            // Active is stored as 1 or 0 after the flag, and createFromParcel turns any nonzero
            // value back into true.
            out.writeInt(if (active) 1 else 0)
        }
    }
}
