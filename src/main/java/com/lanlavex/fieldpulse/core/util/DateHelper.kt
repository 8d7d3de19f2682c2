/*
 * Parses date strings into Joda DateTime values using a given pattern, or ISO format, in UTC, and
 * formats DateTime values with a DateFormatType pattern. DateHelper exposes the same calls as
 * static methods.
 */
package com.lanlavex.fieldpulse.core.util

import org.joda.time.DateTime
import org.joda.time.Instant
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

private const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
private const val SLASH_DATE_FORMAT = "MM/dd/yyyy HH:mm"

fun fromFormat(
    date: String?,
    pattern: String? = null
): DateTime? {
    val formatter = (if (!pattern.isNullOrEmpty())
        DateTimeFormat.forPattern(pattern)
    else
        ISODateTimeFormat.dateTime()).withZoneUTC()

    // There are three cases. Text the formatter accepts is parsed again for the result. Other
    // non-empty text is read as epoch seconds: 90 gives 90000 ms, and non-numeric text falls back
    // to EPOCH millis, 0, giving the epoch itself. This epoch-seconds result uses the default
    // zone, not UTC. Null or empty input returns null.
    return when {
        !date.isNullOrEmpty() && date.isValidDate(formatter) -> try {
            org.joda.time.DateTime.parse(date, formatter)
        } catch (e: Exception) {
            null
        }
        // Not a formatted date: treat it as epoch seconds
        !date.isNullOrEmpty() -> DateTime(
            Instant.ofEpochSecond(
                date.toLongOrNull() ?: Instant.EPOCH.millis
            ).millis
        )
        else -> null
    }
}

private fun String.isValidDate(formatter: DateTimeFormatter): Boolean {
    return try {
        formatter.parseDateTime(this)
        true
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        false
    }
}

fun String?.parseDate(format: String? = null): DateTime? = fromFormat(this, format)

fun DateTime?.toFormattedString(formatType: DateFormatType) = this?.toString(formatType.pattern)

/**
 * The helpers above in call form, for callers that write DateHelper.parseDate(text).
 */
object DateHelper {

    @JvmStatic
    fun parseDate(date: String?, format: String? = null): DateTime? = date.parseDate(format)

    @JvmStatic
    fun toFormattedString(dateTime: DateTime?, formatType: DateFormatType): String? =
        dateTime.toFormattedString(formatType)
}
