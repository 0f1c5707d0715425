/*
 * Describes one day's opening hours as parsed from JSON, plus helpers that turn it into display
 * values: joined hour text, a visibility constant and a text color. Parcelling writes the day, the
 * hour list and then three flags, each as a presence int and a value int. Creator reads them back
 * in exactly that order.
 */
package com.sg.brasatix.data.model

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.google.gson.annotations.SerializedName
import com.sg.brasatix.R

data class ClinicHours(
    @SerializedName("day")
    val day: String?,
    @SerializedName("operating_hour")
    val operatingHour: List<String>?,
    @SerializedName("active_block")
    val activeBlock : Boolean?,
    @SerializedName("24_hours")
    val twentyFourHours: Boolean?,
    @SerializedName("closed")
    val closed: Boolean?,
) : Parcelable {

    /**
     * Each entry becomes its own line, so ["9:00-12:00", "14:00-18:00"] gives two lines; a null
     * list gives null rather than an empty string.
     */
    fun getOperatingHourString(): String? = operatingHour?.let { TextUtils.join("\n", it) }

    /**
     * Only an explicit true shows the view; null and false both give GONE.
     */
    fun getTwentyFourHoursView(): Int = if(twentyFourHours == true) View.VISIBLE else View.GONE

    /**
     * Closed is checked first, so a closed day gets the disabled color even when activeBlock is
     * true; a null flag counts as not set, which leads to gray.
     */
    fun getColor(context: Context): Int{
        return if(closed == true){
            ResourcesCompat.getColor(context.resources, R.color.colorDisabled, null)
        } else if(activeBlock == true){
            ResourcesCompat.getColor(context.resources, R.color.colorBlueText, null)
        } else {
            ResourcesCompat.getColor(context.resources, R.color.colorGray, null)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        // A null list is written too, and createStringArrayList in Creator reads it back as null.
        parcel.writeStringList(operatingHour)
        // 0 marks a null value, otherwise 1 is followed by the value itself
        if (activeBlock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (activeBlock) 1 else 0)
        }
        if (twentyFourHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (twentyFourHours) 1 else 0)
        }
        if (closed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (closed) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClinicHours> {
        override fun createFromParcel(parcel: Parcel): ClinicHours {
            // The argument order must mirror writeToParcel: string, list, then activeBlock,
            // twentyFourHours and closed.
            return ClinicHours(
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ClinicHours?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClinicHours> = Creator()
    }
}
