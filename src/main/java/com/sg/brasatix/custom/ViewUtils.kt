/*
 * Builds price display strings from string resources, adjusts MaterialCardView margins and dialog
 * window width, opens a Material date picker with optional day limits, and shows short toasts. The
 * functions keep no state, so they can be called in any order. A null dialog, window or message
 * makes the call do nothing, and a null price in the optional formatters yields the R.string.all
 * resource.
 */
@file:JvmName("ViewUtils")

package com.sg.brasatix.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.Size
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.CalendarConstraints.DateValidator
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.Sign
import datetime.toMillis
import app.util3.CompatUtils.formatCurrency
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

fun formatPrice(context: Context, price: Double?, currency: String?): String {
    return context.getString(R.string.price_with_currency, currency, formatCurrency(price))
}

/**
 * The resource is chosen by sign: POSITIVE uses the income format, NEGATIVE the expense format,
 * any other value the plain format, and a null sign returns null rather than a string.
 */
fun formatSignedPrice(context: Context, price: Double?, currency: String?, sign: Sign?): String? {
    return when (sign) {
        null -> null
        Sign.POSITIVE -> context.getString(R.string.income_price_with_currency, currency, formatCurrency(price))
        Sign.NEGATIVE -> context.getString(R.string.expense_price_with_currency, currency, formatCurrency(price))
        else -> context.getString(R.string.price_with_currency, currency, formatCurrency(price))
    }
}

/**
 * Unlike formatPriceOrDefault, a present price is shown here without any currency.
 */
fun formatOptionalPrice(context: Context, price: Double?): String {
    return if (price == null)
        context.getString(R.string.all)
    else
        formatCurrency(price)
}

fun formatPriceOrDefault(context: Context, price: Double?, currency: String?): String {
    return if (price == null)
        context.getString(R.string.all)
    else
        context.getString(R.string.price_with_currency, currency, formatCurrency(price))
}

/**
 * Layout params that don't support margins leave the call with no effect. requestLayout makes the
 * new margins apply on the next layout pass.
 */
fun setCardMargins(card: MaterialCardView, left: Int, top: Int, right: Int, bottom: Int) {
    if (card.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = card.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(left, top, right, bottom)
        card.requestLayout()
    }
}

/**
 * The window width is set to ratio times the usable width, the height wraps its content, and the
 * window is centered. For example, a 1080 px window with no side insets and a ratio of 0.65 gets
 * 702 px. On API 30 and above, missing window metrics give a width of 0.
 */
fun setDialogWidthRatio(dialog: Dialog?, ratio: Double) {
    val window = dialog?.window
    val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val wm = window?.windowManager
        val metrics = if (window != null && wm != null)
            wm.currentWindowMetrics
        else null
        // Usable width excludes navigation bars and display cutouts
        metrics?.windowInsets?.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
        )?.run {
            val horizontal = left + right
            val vertical = top + bottom
            Size(metrics.bounds.width() - horizontal, metrics.bounds.height() - vertical)
        }?.width ?: 0
    } else {
        val size = Point()
        window?.windowManager?.defaultDisplay?.getSize(size)
        // getSize fills the point in place, so a missing window manager or display leaves size.x
        // at 0.
        size.x
    }
    window?.setLayout((width * ratio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    window?.setGravity(Gravity.CENTER)
}

fun setDialogDefaultWidth(dialog: Dialog?) {
    setDialogWidthRatio(dialog, 0.65)
}

/**
 * limitDate, cut to its day, becomes a forward validator that allows dates from it onward.
 * otherLimitDate, cut to its day and moved to UTC with the same local time, becomes a backward
 * validator that allows only dates before it.
 */
fun showMaterialDatePicker(context: Fragment, initialDate: ZonedDateTime?, listener: (ZonedDateTime, Long) -> Unit, limitDate: ZonedDateTime?, otherLimitDate: ZonedDateTime?, title: String?) {
    val dates: ArrayList<DateValidator> = arrayListOf()

    val limit = limitDate?.truncatedTo(ChronoUnit.DAYS)?.let { DateValidatorPointForward.from(it.toMillis()) }

    val startLimit = otherLimitDate?.truncatedTo(ChronoUnit.DAYS)?.withZoneSameLocal(ZoneOffset.UTC)?.let { DateValidatorPointBackward.before(it.toMillis()) }


    if (limit != null) dates += limit
    if (startLimit != null) dates += startLimit

    // allOf accepts a day only if every listed validator does, so with both limits null the list
    // is empty and no day is blocked.
    val dv = CompositeDateValidator.allOf(dates)

    val constraintsBuilder = CalendarConstraints.Builder()
    constraintsBuilder.setValidator(dv)
    val constraints = constraintsBuilder.build()
    val pickerBuilder = MaterialDatePicker.Builder.datePicker()
    pickerBuilder.setTitleText(title)
    pickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
    pickerBuilder.setCalendarConstraints(constraints)
    // The initial day is moved to UTC with its local time kept, so the same calendar day is
    // highlighted. A null initialDate preselects nothing.
    pickerBuilder.setSelection(initialDate?.truncatedTo(ChronoUnit.DAYS)?.withZoneSameLocal(ZoneOffset.UTC)?.toMillis())
    val picker = pickerBuilder.build()
    // The listener gets the chosen day both as a UTC ZonedDateTime and as the raw millis the
    // picker returned.
    picker.addOnPositiveButtonClickListener { selection ->
        listener(Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC), selection)
    }
    picker.show(context.childFragmentManager, "datepicker")
}

/**
 * A null message shows no toast.
 */
fun showToast(context: Context, message: String?) {
    message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
}

/** [setCardMargins] in the receiver form some callers use. */
@JvmName("setCardMarginsOf")
fun MaterialCardView.setCardMargins(left: Int, top: Int, right: Int, bottom: Int) = setCardMargins(this, left, top, right, bottom)
