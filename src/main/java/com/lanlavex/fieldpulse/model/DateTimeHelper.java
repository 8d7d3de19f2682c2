package com.lanlavex.fieldpulse.model;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * Dates as the server writes them ("yyyy-MM-dd HH:mm:ss" in UTC) and as it reads them (Unix
 * seconds), plus the duration formats of the app.
 */
public final class DateTimeHelper {

    private static final DateTimeFormatter SERVER_FORMAT =
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC();

    private DateTimeHelper() {
    }

    /**
     * Reads a server date; Unix seconds and ISO 8601 text are accepted too. Null or unreadable
     * text gives null.
     */
    public static DateTime fromFormat(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            return SERVER_FORMAT.parseDateTime(date);
        } catch (IllegalArgumentException notServerFormat) {
            try {
                return fromSeconds(Double.parseDouble(date));
            } catch (NumberFormatException notSeconds) {
                return fromIsoDateTimeFormat(date);
            }
        }
    }

    /**
     * Null or text that is not ISO 8601 gives null.
     */
    public static DateTime fromIsoDateTimeFormat(String date) {
        if (date == null) {
            return null;
        }
        try {
            return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(date);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Unix seconds, fractions kept as milliseconds; null gives null.
     */
    public static DateTime fromSeconds(Double seconds) {
        return seconds == null ? null : new DateTime((long) (seconds * 1000));
    }

    /**
     * Whole Unix seconds, e.g. 1970-01-01T00:01:00Z gives 60.
     */
    public static long toUnixTime(DateTime dateTime) {
        return dateTime.getMillis() / 1000;
    }

    /**
     * The server form of a date; null gives null.
     */
    public static String toString(DateTime dateTime) {
        return dateTime == null ? null : SERVER_FORMAT.print(dateTime);
    }

    /**
     * The next full hour from now, e.g. 14:20 gives 15:00.
     */
    public static DateTime nextFullHour() {
        return DateTime.now().hourOfDay().roundFloorCopy().plusHours(1);
    }

    /**
     * The given day at the next full hour from now.
     */
    public static DateTime nextFullHour(DateTime day) {
        return day.withTime(nextFullHour().getHourOfDay(), 0, 0, 0);
    }

    /**
     * Days, hours and minutes, e.g. "1d 2h 5m"; minutes are always printed.
     */
    public static PeriodFormatter formatter() {
        return new PeriodFormatterBuilder()
                .appendDays().appendSuffix("d").appendSeparator(" ")
                .appendHours().appendSuffix("h").appendSeparator(" ")
                .printZeroAlways().appendMinutes().appendSuffix("m")
                .toFormatter();
    }

    /**
     * A call length as minutes and seconds, e.g. "03:07".
     */
    public static PeriodFormatter formatterCallDuration() {
        return new PeriodFormatterBuilder()
                .printZeroAlways().minimumPrintedDigits(2)
                .appendMinutes().appendSeparator(":").appendSeconds()
                .toFormatter();
    }
}
