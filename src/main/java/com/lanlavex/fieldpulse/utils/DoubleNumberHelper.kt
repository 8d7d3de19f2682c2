package com.lanlavex.fieldpulse.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Number helpers of the screens; rounding is half up, as in model.util.DoubleNumberHelper.
 */
object DoubleNumberHelper {
    @JvmStatic
    fun getRoundedNumber(value: Double): Double =
        com.lanlavex.fieldpulse.model.util.DoubleNumberHelper.getRoundedNumberTwo(value)

    /**
     * Two to four decimals: 12.5 gives "12.50", 1.23456 gives "1.2346".
     */
    @JvmStatic
    fun getRoundedNumberFour(value: Double): String = format("0.00##", value)

    /**
     * Always two decimals: 3 gives "3.00".
     */
    @JvmStatic
    fun getRoundedNumberTwoAfter(value: Double): String = format("0.00", value)

    /**
     * Reads a number that may be negative; a decimal comma counts as a point and null or blank
     * text is 0. Other text that is not a number throws NumberFormatException.
     */
    @JvmStatic
    fun valueOfNegative(value: String?): Double =
        if (value.isNullOrBlank()) 0.0 else value.trim().replace(',', '.').toDouble()

    /**
     * A tax rate rounded to the given number of decimals: (8.123456, 4) gives 8.1235.
     */
    @JvmStatic
    fun formatTaxRate(value: Double, digits: Int): Double =
        com.lanlavex.fieldpulse.model.util.DoubleNumberHelper.round(value, digits)

    private fun format(pattern: String, value: Double): String =
        DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).apply {
            roundingMode = java.math.RoundingMode.HALF_UP
        }.format(value)
}
