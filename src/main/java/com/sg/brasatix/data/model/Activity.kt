package com.sg.brasatix.data.model

import android.content.Context
import android.view.View
import com.sg.brasatix.R
import com.sg.brasatix.custom.formatSignedPrice
import com.sg.brasatix.data.enums.ActivityType
import com.sg.brasatix.data.enums.ColorEnum
import com.sg.brasatix.data.enums.Sign
import I.o_2
import Z4.b_2
import phone.formatDateTime
import phone.parseDateTime
import phone.parseIsoDateTime

data class Activity(
    @b_2("id")                                 val id: String?,
    @b_2("type")                               val type: ActivityType?,
    @b_2("status_name")                        val statusName: String?,
    @b_2("date")                               val date: String?,
    @b_2("provider_name")                      val providerName: String?,
    @b_2("scheme_name")                        val schemeName: String?,
    @b_2("amount")                             val amount: Double?,
    @b_2("sign")                               val sign: Sign?,
    @b_2("no")                                 val no: String?,
    @b_2("currency")                           val currency: String?,
    @b_2("color")                              val color: ColorEnum?,
    @b_2("is_delayed_claim")                   val delayedClaim: Boolean?,
    @b_2("category")                           val category: String?,
    @b_2("end_date")                           val endDate: String?,
    @b_2("start_date")                         val startDate: String?,
    @b_2("mc_days")                            val mcDays: Double?,
) {
    /**
     * `date` is read with the pattern "yyyy-MM-dd HH:mm:ss" and shown as "dd/MM/yyyy". The result
     * is null when `date` is null or parsing yields null.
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
     * Start and end dates use ISO parsing, unlike `date`, and give the same "dd/MM/yyyy" output or
     * null.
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
     * Any color other than GREEN or YELLOW, including null, falls back to gray.
     */
    fun getTextColor(context: Context): Int =
        when (this.color) {
            ColorEnum.GREEN -> o_2.b(context.getResources(), R.color.green_8)
            ColorEnum.YELLOW -> o_2.b(context.getResources(), R.color.white_3)
            else -> o_2.b(context.getResources(), R.color.gray_3)
        }

    /**
     * This and hideIfMcVisibility always return opposite values, so a row shows either the mc
     * views or the others.
     */
    val mcVisibility: Int
        get() = if (type == ActivityType.mc) View.VISIBLE else View.GONE

    fun hideIfMcVisibility(): Int =
        if (type == ActivityType.mc) View.GONE else View.VISIBLE

    /**
     * Mc rows show a start–end range and other rows the single date. Either part of the range may
     * be null and is passed to the format string as it is.
     */
    fun getDateDisplay(context: Context): String? {
        return if (type == ActivityType.mc) {
            context.getString(R.string.mc_date, startDateParsed, endDateParsed)
        } else {
            dateParsed
        }
    }

    /**
     * Null when mcDays is absent.
     */
    fun getMcDaysDisplay(context: Context): String? =
        mcDays?.let { McDetail.formatDay(context, it) }

    /**
     * Amount, currency and sign are passed through unchecked, even when null.
     */
    fun getAmountParsed(context: Context): String? =
        context.formatSignedPrice(amount, currency, sign)
}
