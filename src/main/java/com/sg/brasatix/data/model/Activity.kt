/*
 * Holds one activity row deserialized by Gson, where every field may be null. Its helpers turn the
 * row into display values: dates formatted as dd/MM/yyyy, a text color, view visibilities and a
 * signed amount. Rows of the mc type show a start-to-end date range and a day count, while other
 * rows show the single date field.
 */
package com.sg.brasatix.data.model

import android.content.Context
import android.view.View
import com.sg.brasatix.R
import com.sg.brasatix.custom.formatSignedPrice
import com.sg.brasatix.data.enums.ActivityType
import com.sg.brasatix.data.enums.ColorEnum
import com.sg.brasatix.data.enums.Sign
import androidx.core.content.res.ResourcesCompat
import com.google.gson.annotations.SerializedName
import phone.formatDateTime
import phone.parseDateTime
import phone.parseIsoDateTime

data class Activity(
    @SerializedName("id")                                 val id: String?,
    @SerializedName("type")                               val type: ActivityType?,
    @SerializedName("status_name")                        val statusName: String?,
    @SerializedName("date")                               val date: String?,
    @SerializedName("provider_name")                      val providerName: String?,
    @SerializedName("scheme_name")                        val schemeName: String?,
    @SerializedName("amount")                             val amount: Double?,
    @SerializedName("sign")                               val sign: Sign?,
    @SerializedName("no")                                 val no: String?,
    @SerializedName("currency")                           val currency: String?,
    @SerializedName("color")                              val color: ColorEnum?,
    @SerializedName("is_delayed_claim")                   val delayedClaim: Boolean?,
    @SerializedName("category")                           val category: String?,
    @SerializedName("end_date")                           val endDate: String?,
    @SerializedName("start_date")                         val startDate: String?,
    @SerializedName("mc_days")                            val mcDays: Double?,
) {
    /**
     * The date field is parsed with the pattern yyyy-MM-dd HH:mm:ss and reformatted to
     * day/month/year, dropping the time. A missing value, or a parse that returns null, gives
     * null.
     */
    private val dateParsed: String?
        get() = date?.let {
            it.parseDateTime(
                "yyyy-MM-dd HH:mm:ss",
                false,
            )?.formatDateTime(
                null,
                "dd/MM/yyyy",
            )
        }

    /**
     * The start and end dates go through ISO parsing, unlike the date field, so they expect a
     * different input format.
     */
    private val endDateParsed: String?
        get() = endDate?.let {
            it.parseIsoDateTime()?.formatDateTime(
                null,
                "dd/MM/yyyy",
            )
        }

    private val startDateParsed: String?
        get() = startDate?.let {
            it.parseIsoDateTime()?.formatDateTime(
                null,
                "dd/MM/yyyy",
            )
        }

    /**
     * Any color other than GREEN or YELLOW, including a null color, falls back to gray_3.
     */
    fun getTextColor(context: Context): Int =
        when (this.color) {
            ColorEnum.GREEN -> ResourcesCompat.getColor(context.getResources(), R.color.green_8, null)
            ColorEnum.YELLOW -> ResourcesCompat.getColor(context.getResources(), R.color.white_3, null)
            else -> ResourcesCompat.getColor(context.getResources(), R.color.gray_3, null)
        }

    /**
     * mcVisibility and hideIfMcVisibility are exact opposites. A null type counts as not mc, so it
     * hides the mc views and shows the others.
     */
    val mcVisibility: Int
        get() = if (type == ActivityType.mc) View.VISIBLE else View.GONE

    fun hideIfMcVisibility(): Int =
        if (type == ActivityType.mc) View.GONE else View.VISIBLE

    fun getDateDisplay(context: Context): String? {
        return if (type == ActivityType.mc) {
            // Either parsed date may be null here and is still passed into the mc_date format as
            // it is.
            context.getString(R.string.mc_date, startDateParsed, endDateParsed)
        } else {
            dateParsed
        }
    }

    /**
     * A null day count gives null. Otherwise formatting is left to McDetail.formatDay.
     */
    fun getMcDaysDisplay(context: Context): String? =
        mcDays?.let { McDetail.formatDay(context, it) }

    /**
     * A null amount, currency or sign is passed through unchanged to formatSignedPrice.
     */
    fun getAmountParsed(context: Context): String? =
        formatSignedPrice(context, amount, currency, sign)
}
