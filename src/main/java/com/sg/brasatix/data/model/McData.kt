/*
 * Carries one activity entry's dates, half-day flags, remark and receipt list, which Gson reads
 * from JSON and components pass around as a Parcelable. The enum and the two nullable Booleans are
 * each parcelled as a presence int followed by the value, so writeToParcel and CREATOR must keep
 * the same field order. Derived properties give a lowercase type string and the two dates
 * reformatted for API use through DateTimeUtils. A secondary constructor converts any attachment
 * objects to strings and keeps null items as null.
 */
package com.sg.brasatix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sg.brasatix.data.enums.ActivityType
import app.phone.DateTimeUtils
import java.util.Locale

data class McData(
    @SerializedName("activity_id")
    val activityId: String?,

    @SerializedName("activity_type")
    val activityType: ActivityType?,

    @SerializedName("start_date")
    val startDate: String?,

    @SerializedName("is_start_date_half_day")
    val isStartDateHalfDay: Boolean?,

    @SerializedName("end_date")
    val endDate: String?,

    @SerializedName("is_end_date_half_day")
    val isEndDateHalfDay: Boolean?,

    @SerializedName("remark")
    val remark: String?,

    @SerializedName("receipt")
    val receipt: List<String?>?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(activityId)

        // The enum travels by its name. createFromParcel restores it with valueOf, which throws if
        // the name doesn't match a constant.
        if (activityType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(activityType.name)
        }

        out.writeString(startDate)

        // Example: null writes [0] and true writes [1, 1]. The end-date flag below follows the
        // same scheme.
        if (isStartDateHalfDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isStartDateHalfDay) 1 else 0)
        }

        out.writeString(endDate)

        if (isEndDateHalfDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isEndDateHalfDay) 1 else 0)
        }

        out.writeString(remark)
        // A null receipt list is written as a -1 length, and createStringArrayList reads it back
        // as null.
        out.writeStringList(receipt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The string template uses the enum's toString, so a null type gives the text "null" rather
     * than null. Locale.ROOT keeps the lowercasing the same on every device locale.
     */
    val activityTypeString: String
        get() = "$activityType".lowercase(Locale.ROOT)

    /**
     * This is null when startDate is null or when parseDate returns null. Otherwise the parsed
     * date is reformatted by formatApi.
     */
    val startDateApi: String?
        get() = startDate?.let { date -> DateTimeUtils.parseDate(date) }?.let { date ->
            DateTimeUtils.formatApi(date)
        }

    /**
     * This follows the same null handling as startDateApi, applied to endDate.
     */
    val endDateApi: String?
        get() = endDate?.let { date -> DateTimeUtils.parseDate(date) }?.let { date ->
            DateTimeUtils.formatApi(date)
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<McData> {
            // Each presence int is read before its value, and the value is read only when that int
            // is non-zero, which mirrors writeToParcel.
            override fun createFromParcel(`in`: Parcel): McData {
                return McData(
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else ActivityType.valueOf(`in`.readString()!!),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else (`in`.readInt() != 0),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else (`in`.readInt() != 0),
                    `in`.readString(),
                    `in`.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<McData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The form's save: the chosen activity's id, the half-day flags and the attached image paths
     * under the names the MC form gives them.
     */
    constructor(
        mcId: String?,
        activityType: ActivityType?,
        startDate: String?,
        startDateHalfDay: Boolean?,
        endDate: String?,
        endDateHalfDay: Boolean?,
        remark: String?,
        attachments: Collection<Any?>?,
    ) : this(mcId, activityType, startDate, startDateHalfDay, endDate, endDateHalfDay, remark, attachments?.map { it?.toString() })

}
