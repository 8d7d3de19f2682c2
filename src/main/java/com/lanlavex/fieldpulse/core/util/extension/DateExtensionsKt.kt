/*
 * Shifts a nullable DateTime to the same instant in the device's default zone; null stays null.
 */
package com.lanlavex.fieldpulse.core.util.extension

import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun DateTime?.withLocalTimeZone(): DateTime? {
    return this?.withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()))
}
