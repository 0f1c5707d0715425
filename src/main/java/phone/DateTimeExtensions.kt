package phone

import app.phone.DateTimeUtils
import java.time.ZonedDateTime

/** Extension forms of [DateTimeUtils], as the models call them. */
fun String.parseDateTime(pattern: String, utc: Boolean) = DateTimeUtils.parse(this, pattern, utc)

fun String.parseIsoDateTime() = DateTimeUtils.parseZonedDateTime(this)

fun ZonedDateTime.formatDateTime(fallback: String?, pattern: String) = DateTimeUtils.formatDateTime(this, fallback, pattern)
