package date

import app.phone.DateTimeUtils
import java.time.ZonedDateTime

/** Extension forms of [DateTimeUtils], as the models call them. */
fun String.toZonedDateTime() = DateTimeUtils.parseZonedDateTime(this)

fun ZonedDateTime.changeZonedDateTimeFormat(fallback: String?, pattern: String) =
    DateTimeUtils.formatDateTime(this, fallback, pattern)
