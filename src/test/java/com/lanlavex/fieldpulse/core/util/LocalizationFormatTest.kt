/*
 * Checks that LocalizationFormat takes its tax name, clock style and date pattern from a country
 * code: au gives its own set, while null, US and NZ all give the US set.
 */
package com.lanlavex.fieldpulse.core.util

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocalizationFormatTest {

    /**
     * Fixed in UTC; Joda prints in the instant's own zone, so 14:07 does not depend on the
     * machine's zone.
     */
    private val date = DateTime(2026, 3, 5, 14, 7, DateTimeZone.UTC)

    @Test
    fun countryPicksItsFormatsAndAnyOtherFallsBackToTheUs() {
        val au = LocalizationFormat("au")
        assertEquals("GST", au.taxName)
        assertTrue(au.is24HoursFormat())
        assertEquals("05.03.2026", au.numberDateFormat().print(date))
        assertEquals("14:07", au.timeDateFormat().print(date))

        for (other in listOf(null, "US", "NZ")) {
            val us = LocalizationFormat(other)
            assertEquals("Tax", us.taxName)
            assertFalse(us.is24HoursFormat())
            assertEquals("03.05.2026", us.numberDateFormat().print(date))
        }
    }
}
