package com.lanlavex.fieldpulse.utils

import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder
import com.lanlavex.fieldpulse.model.DateTimeHelper as ModelDateTimeHelper

/**
 * Duration formats of the clock-in list.
 */
object DateTimeHelper {

    /**
     * The day total, as in model.DateTimeHelper: "1d 2h 5m".
     */
    @JvmStatic
    fun formatter(): PeriodFormatter = ModelDateTimeHelper.formatter()

    /**
     * Hours and minutes only, e.g. "2h 5m".
     */
    @JvmStatic
    fun simpleFormatter(): PeriodFormatter = PeriodFormatterBuilder()
        .appendHours().appendSuffix("h").appendSeparator(" ")
        .printZeroAlways().appendMinutes().appendSuffix("m")
        .toFormatter()
}
