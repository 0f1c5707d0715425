/*
 * McDetail is a record that Gson fills from JSON by its SerializedName keys, and that the app
 * passes between Android components as a Parcelable. Its instance getters send fields through the
 * companion formatters, which read string, style and color resources from a Context to build
 * display text and spans. The date getters first parse the raw strings through DateTimeUtils and
 * reformat them as dd/MM/yyyy. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order, because the parcel holds no field names.
 */
package com.sg.brasatix.data.model

import androidx.core.content.ContextCompat
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import com.google.gson.annotations.SerializedName
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.ActivityType
import app.phone.DateTimeUtils
import app.util3.applySpans
import java.text.DecimalFormat

/**
 * Every field is nullable and mutable, so a key missing from the JSON leaves its field null.
 */
data class McDetail(
    @SerializedName("days")
    var days: Double?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("provider_name")
    var providerName: String?,
    @SerializedName("activity_no")
    var activityNo: String?,
    @SerializedName("activity_id")
    var activityId: String?,
    @SerializedName("activity_type")
    var activityType: ActivityType?,
    @SerializedName("start_date")
    var startDate: String?,
    @SerializedName("is_start_date_half_day")
    var isStartDateHalfDay: Boolean?,
    @SerializedName("end_date")
    var endDate: String?,
    @SerializedName("is_end_date_half_day")
    var isEndDateHalfDay: Boolean?,
    @SerializedName("remarks")
    var remark: String?,
    @SerializedName("images")
    var receipt: List<String>?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<McDetail> = Creator()

        @JvmStatic
        fun formatDay(context: Context, d: Double?): String {
            // A null day count falls back to the singular template with "-" in place of a number.
            return d?.let {
                // "##.#" keeps at most one decimal and drops a trailing zero, so 2.0 gives "2" and
                // 1.5 gives "1.5"; the decimal separator follows the default locale.
                val s = DecimalFormat("##.#").format(it)
                when {
                    // Values of 1 or less, such as 0.5 or 1.0, take the singular template, while
                    // 1.5 takes the plural one.
                    it <= 1 -> context.getString(R.string.detail_info_template_day, s)
                    else -> context.getString(R.string.detail_info_template_days, s)
                }
            } ?: context.getString(R.string.detail_info_template_day, "-")
        }

        @JvmStatic
        fun formatActivity(context: Context, name: String?, no: String?): SpannableStringBuilder {
            // trimIndent strips the shared indent and the blank first and last lines, which leaves
            // the name and the number on two lines.
            val value = """
                   $name
                   $no
                   """.trimIndent()
            // Only the activity number is highlighted
            return value.applySpans(
                no ?: "",
                listOf(
                    TextAppearanceSpan(context, R.style.TextAppearance_MaterialComponents_Body1),
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_800))
                )
            )
        }

        fun formatDate(context: Context, dateStr: String?, isHalfDay: Boolean?): SpannableStringBuilder {
            // Only an explicit true adds the half-day label, and that label alone gets the Body1
            // appearance and blue color; false or null returns the date text with no spans.
            return if (isHalfDay == true) {
                val targetStr = context.getString(R.string.half_day)
                val value = context.getString(R.string.detail_info_template_start_date, dateStr, targetStr)
                value.applySpans(
                    targetStr,
                    listOf(
                        TextAppearanceSpan(context, R.style.TextAppearance_MaterialComponents_Body1),
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_600))
                    )
                )
            } else SpannableStringBuilder(dateStr)
        }
    }

    class Creator : Parcelable.Creator<McDetail> {

        /**
         * Each nullable Double, enum or Boolean is preceded by an int flag, where 0 means null and
         * anything else means a value follows.
         */
        override fun createFromParcel(parcel: Parcel) = McDetail(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else ActivityType.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<McDetail>(size)
    }

    fun getActivityDisplay(context: Context) = formatActivity(context, providerName, activityNo)

    fun getDaysDisplay(context: Context) = formatDay(context, days)

    /**
     * The result is null when startDate is null or DateTimeUtils.parse returns null; otherwise the
     * parsed value is formatted as dd/MM/yyyy, with "N/A" passed as the fallback text.
     */
    fun getStartDateParsed(): String? = startDate?.let {
        DateTimeUtils.parse(it)?.run { DateTimeUtils.formatDateTime(this, "N/A", "dd/MM/yyyy") }
    }

    fun getStartDateDisplay(context: Context) =
        formatDate(context, getStartDateParsed(), isStartDateHalfDay)

    /**
     * Returns the parsed value without formatting, or null when there is no start date.
     */
    fun getStartRawDate() = startDate?.let { DateTimeUtils.parse(it) }

    fun getEndDateParsed() = endDate?.let {
        DateTimeUtils.parse(it)?.run { DateTimeUtils.formatDateTime(this, "N/A", "dd/MM/yyyy") }
    }

    fun getEndDateDisplay(context: Context) =
        formatDate(context, getEndDateParsed(), isEndDateHalfDay)

    fun getEndRawDate() = endDate?.let { DateTimeUtils.parse(it) }

    /**
     * A non-null remark is shown even when it is an empty string.
     */
    fun getRemarkVisibility() = if (remark != null) View.VISIBLE else View.GONE

    /**
     * The receipt view is hidden when the list is null or has no entries.
     */
    fun getReceiptVisibility() = if (receipt.isNullOrEmpty()) View.GONE else View.VISIBLE

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A value is written as flag 1 followed by the double, and null as a lone 0, which
        // createFromParcel reads in the same way.
        if (days == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(days!!)
        }
        out.writeString(name)
        out.writeString(providerName)
        out.writeString(activityNo)
        out.writeString(activityId)

        if (activityType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(activityType!!.name)
        }
        out.writeString(startDate)

        if (isStartDateHalfDay == null) out.writeInt(0) else {
            out.writeInt(1)
            // The Boolean is stored as int 1 or 0 after its presence flag.
            out.writeInt(if (isStartDateHalfDay!!) 1 else 0)
        }
        out.writeString(endDate)

        if (isEndDateHalfDay == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isEndDateHalfDay!!) 1 else 0)
        }
        out.writeString(remark)
        // Parcel writes a null list with a marker, and createStringArrayList turns that marker
        // back into null.
        out.writeStringList(receipt)
    }
}
