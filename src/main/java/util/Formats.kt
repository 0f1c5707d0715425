package util

import app.phone.DateTimeUtils
import app.util3.CompatUtils
import java.time.ZonedDateTime

/** Extension forms of [DateTimeUtils] and [CompatUtils.formatCurrency], as the models call them. */
fun String.parseDate() = DateTimeUtils.parseDate(this)

fun ZonedDateTime.formatDate(fallback: String?, pattern: String) = DateTimeUtils.formatDateTime(this, fallback, pattern)

fun Double?.toCurrency() = CompatUtils.formatCurrency(this)
