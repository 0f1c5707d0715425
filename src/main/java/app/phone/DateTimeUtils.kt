package app.phone

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.util.Locale

/**
 * Dates as the API sends and takes them, and as the screens show them. Unparsable text gives null.
 */
object DateTimeUtils {
    const val API_DATE = "yyyy-MM-dd"
    const val API_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    /** A day as the screens show it and a date picker labels it. */
    const val DISPLAY_DATE = "dd/MM/yyyy"

    val zone: ZoneId
        get() = ZoneId.systemDefault()

    /** A pattern without time fields parses as the start of that day. */
    private fun formatter(pattern: String): DateTimeFormatter = DateTimeFormatterBuilder()
        .appendPattern(pattern)
        .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
        .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
        .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
        .toFormatter(Locale.ENGLISH)

    /**
     * With no pattern the text is ISO-8601 with an offset (as [encode] writes it). With a pattern,
     * [utc] tells that the text is in UTC rather than in the device's zone; the result is in the
     * device's zone either way.
     */
    fun parse(text: String, pattern: String? = null, utc: Boolean = false): ZonedDateTime? = try {
        if (pattern == null) ZonedDateTime.parse(text).withZoneSameInstant(zone)
        else LocalDateTime.parse(text, formatter(pattern))
            .atZone(if (utc) ZoneOffset.UTC else zone)
            .withZoneSameInstant(zone)
    } catch (e: DateTimeParseException) {
        null
    }

    /** The API's date and time, or else a day as the screens show it ([DISPLAY_DATE], a date picker's label). */
    fun parseDateTime(text: String, pattern: String = API_DATE_TIME, utc: Boolean = false) =
        parse(text, pattern, utc) ?: if (pattern == API_DATE_TIME) parse(text, DISPLAY_DATE, utc) else null

    fun parseDate(text: String) = parse(text, API_DATE)

    /** ISO-8601 with an offset, or else a day as the screens show it ([DISPLAY_DATE]). */
    fun parseZonedDateTime(text: String?) = text?.let { parse(it) ?: parse(it, DISPLAY_DATE) }

    fun encode(dateTime: ZonedDateTime): String = dateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /** In [zone] when given, else in the zone the date carries. */
    fun format(dateTime: ZonedDateTime, zone: ZoneId?, format: String): String =
        (if (zone == null) dateTime else dateTime.withZoneSameInstant(zone))
            .format(DateTimeFormatter.ofPattern(format, Locale.ENGLISH))

    /** [fallback] for a null date. */
    fun formatDateTime(dateTime: ZonedDateTime?, fallback: String? = null, pattern: String = API_DATE_TIME): String? =
        dateTime?.let { format(it, null, pattern) } ?: fallback

    fun formatApi(date: ZonedDateTime): String = format(date, null, API_DATE)

    /** A date picker's selection is midnight UTC of the picked day: [asUTC] keeps that day. */
    fun zonedDateTimeFromMillis(millis: Long, asUTC: Boolean): ZonedDateTime =
        Instant.ofEpochMilli(millis).atZone(if (asUTC) ZoneOffset.UTC else zone)
}
