/*
 * Thin extension forms that pass the receiver straight to DateTimeUtils, apart from toMillis.
 */
package datetime

import app.phone.DateTimeUtils
import java.time.ZonedDateTime

/** Extension forms of [DateTimeUtils], as the models call them. */
fun String.parseZonedDateTime() = DateTimeUtils.parseZonedDateTime(this)

fun String.parseDateOfBirth() = DateTimeUtils.parseDate(this)

fun String.toZonedDateTime(pattern: String, utc: Boolean) = DateTimeUtils.parse(this, pattern, utc)

fun ZonedDateTime.formatTo(fallback: String?, pattern: String) = DateTimeUtils.formatDateTime(this, fallback, pattern)

/**
 * Reads the instant, so one moment in two zones gives the same milliseconds.
 */
fun ZonedDateTime.toMillis() = toInstant().toEpochMilli()
