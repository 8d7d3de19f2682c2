package com.lanlavex.fieldpulse.model.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object DoubleNumberHelper {
    /**
     * Reads a non-negative amount: a decimal comma counts as a point, null or blank text is 0 and a
     * negative number gives 0. Other text that is not a number throws NumberFormatException.
     */
    @JvmStatic
    fun valueOf(value: String?): Double =
        if (value.isNullOrBlank()) 0.0 else value.trim().replace(',', '.').toDouble().coerceAtLeast(0.0)

    /**
     * Two decimals, rounded half up, for display: 12.5 gives "12.50".
     */
    @JvmStatic
    fun getRoundedNumber(value: Double): String = String.format(Locale.US, "%.2f", getRoundedNumberTwo(value))

    /**
     * Rounded half up to two decimals: 10.005 gives 10.01.
     */
    @JvmStatic
    fun getRoundedNumberTwo(value: Double): Double = round(value, 2)

    /**
     * Reads a price text and rounds it to two decimals; see valueOf for what it accepts.
     */
    @JvmStatic
    fun getRoundedNumberFromString(value: String): Double = getRoundedNumberTwo(valueOf(value))

    internal fun round(value: Double, digits: Int): Double =
        BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP).toDouble()
}
