/*
 * Maps a country string to a fixed set of Joda-Time formatters, a 24-hour-clock flag and a tax
 * label. Each enum entry supplies one value for every abstract property, and the companion's
 * fromCountry picks an entry by case-insensitive name, falling back to DEFAULT_USA.
 * LocalizationFormat stores the country and sends each accessor through fromCountry, so callers
 * never touch the enum, and a null or unrecognised country yields the US values.
 */
package com.lanlavex.fieldpulse.core.util

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * The country is fixed at construction, so repeated calls on one instance resolve to the same
 * entry and return the same shared formatter objects.
 */
class LocalizationFormat(private val country: String?) {

    /**
     * Each entry overrides all nineteen abstract properties, so a new entry must supply every one
     * or the enum will not compile; the formatters are built once, when the enum is initialised.
     */
    enum class CountryEnum(val country: String) {
        AU(country = "AU") {
            override val shortDateFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("dd MMMM yyyy")
            override val numberDateFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("dd.MM.yyyy")
            override val longDateFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("EEEEE, d MMMM yyyy")
            // "H:mm" prints a quarter past two in the afternoon as 14:15, while the US entry's
            // "h:mm aa" prints it as 2:15 PM.
            override val timeDateFormat: DateTimeFormatter = DateTimeFormat.forPattern("H:mm")
            override val shortWeekFormat: DateTimeFormatter = DateTimeFormat.forPattern("EEE, d MMM")
            override val dateFormat: DateTimeFormatter = DateTimeFormat.forPattern("EEE, d MMM, H:mm")
            override val dateLongWeekFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("EEEEE, d MMM, yyyy, H:mm")
            override val dateAtFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("d MMM 'at' H:mm")
            override val monthWithYearTimeFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("dd MMMM, yyyy, H:mm")
            override val dayTimeFormat: DateTimeFormatter = DateTimeFormat.forPattern("EEEE, d MMMM")
            override val monthYearTimeFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("dd MMMM, Y")
            override val monthTimeFormat: DateTimeFormatter = DateTimeFormat.forPattern("d MMM, H:mm")
            // This pattern is identical in both entries, so expected-delivery text stays day-first
            // whatever the country.
            override val expectedDeliveryAtFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("E, d MMM, YYYY")
            // Both entries share this pattern, so order dates use a 12-hour clock in every
            // country; K counts hours 0–11, so half past noon prints as 0:30 PM.
            override val orderDateFormat: DateTimeFormatter = DateTimeFormat.forPattern("EEE, d MMM, K:mm aa")
            // A plain flag read through is24HoursFormat(); none of the patterns here consult it.
            override val is24HoursFormat = true
            // This is the tax label text that taxName gives for this country.
            override val getTax = "GST"
            // Day comes before month here, while the US counterpart "MM/dd h:mm a" shows the same
            // moment month-first with an AM/PM time.
            override val conversationDateFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd/MM H:mm")
            override val messagingHeaderDateFormat: DateTimeFormatter = DateTimeFormat.forPattern("EEEE • dd MMM")
            override val messagingTimeCreatedFormat: DateTimeFormatter = DateTimeFormat.forPattern("H:mm")
        },
        /**
         * The match string is "USA", so an input of "US" does not select this entry by name, yet
         * it still lands here through the fallback.
         */
        DEFAULT_USA(country = "USA") {
            override val shortDateFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("MMM dd, yyyy")
            override val numberDateFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("MM.dd.yyyy")
            override val longDateFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("EEEEE, MMM d, yyyy")
            override val timeDateFormat: DateTimeFormatter = DateTimeFormat.forPattern("h:mm aa")
            override val shortWeekFormat: DateTimeFormatter = DateTimeFormat.forPattern("EEE, MMM d")
            override val dateFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("EEE, MMM d, h:mm aa")
            override val dateLongWeekFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("EEEEE, MMM d, yyyy, h:mm aa")
            override val dateAtFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("MMM d 'at' h:mm aa")
            override val monthWithYearTimeFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("MMMM dd, yyyy, h:mm aa")
            override val dayTimeFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("EEEE, MMMM d")
            override val monthYearTimeFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("MMMM dd, Y")
            override val monthTimeFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("MMM d, h:mm aa")
            override val expectedDeliveryAtFormat: DateTimeFormatter =
                DateTimeFormat.forPattern("E, d MMM, YYYY")
            override val orderDateFormat: DateTimeFormatter = DateTimeFormat.forPattern("EEE, d MMM, K:mm aa")
            override val is24HoursFormat = false
            override val getTax = "Tax"
            override val conversationDateFormat: DateTimeFormatter = DateTimeFormat.forPattern("MM/dd h:mm a")
            override val messagingHeaderDateFormat: DateTimeFormatter = DateTimeFormat.forPattern("EEEE • MMM dd")
            override val messagingTimeCreatedFormat: DateTimeFormatter = DateTimeFormat.forPattern("h:mm a")
        };

        abstract val shortDateFormat: DateTimeFormatter
        abstract val numberDateFormat: DateTimeFormatter
        abstract val longDateFormat: DateTimeFormatter
        abstract val timeDateFormat: DateTimeFormatter
        abstract val shortWeekFormat: DateTimeFormatter
        abstract val dateFormat: DateTimeFormatter
        abstract val dateLongWeekFormat: DateTimeFormatter
        abstract val dateAtFormat: DateTimeFormatter
        abstract val monthWithYearTimeFormat: DateTimeFormatter
        abstract val dayTimeFormat: DateTimeFormatter
        abstract val monthYearTimeFormat: DateTimeFormatter
        abstract val monthTimeFormat: DateTimeFormatter
        abstract val expectedDeliveryAtFormat: DateTimeFormatter
        abstract val is24HoursFormat: Boolean
        /**
         * The outer class reads this through its taxName property, not through a forwarding
         * function.
         */
        abstract val getTax: String
        abstract val conversationDateFormat: DateTimeFormatter
        abstract val messagingHeaderDateFormat: DateTimeFormatter
        abstract val messagingTimeCreatedFormat: DateTimeFormatter
        abstract val orderDateFormat: DateTimeFormatter
        companion object {
            // Unknown or missing countries fall back to the US formats.
            fun fromCountry(country: String?): CountryEnum {
                // Entries are scanned in declaration order, and the first whose country equals the
                // argument ignoring case wins. With a null argument, every comparison is false.
                // For example, "au" selects AU, while "AUS" matches nothing and gives DEFAULT_USA.
                return enumValues<CountryEnum>().find { it.country.equals(country, true) }
                    ?: DEFAULT_USA
            }
        }
    }

    /**
     * Each accessor repeats the lookup on every call instead of caching the entry. Joda formatters
     * are immutable, so the shared instances can be handed to any caller.
     */
    fun shortDateFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).shortDateFormat
    }
    fun numberDateFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).numberDateFormat
    }
    fun longDateFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).longDateFormat
    }
    fun timeDateFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).timeDateFormat
    }
    fun shortWeekFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).shortWeekFormat
    }
    fun dateFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).dateFormat
    }
    fun dateLongWeekFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).dateLongWeekFormat
    }
    fun dateAtFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).dateAtFormat
    }
    fun monthWithYearTimeFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).monthWithYearTimeFormat
    }
    fun dayTimeFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).dayTimeFormat
    }
    fun monthYearTimeFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).monthYearTimeFormat
    }
    fun monthTimeFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).monthTimeFormat
    }
    fun expectedDeliveryAtFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).expectedDeliveryAtFormat
    }
    fun is24HoursFormat() : Boolean {
        return CountryEnum.fromCountry(country).is24HoursFormat
    }
    fun conversationDateFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).conversationDateFormat
    }
    fun messagingHeaderDateFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).messagingHeaderDateFormat
    }
    fun messagingTimeCreatedFormat() : DateTimeFormatter {
        return CountryEnum.fromCountry(country).messagingTimeCreatedFormat
    }
    /**
     * Unlike the other accessors, this is a property, not a function; it yields "GST" for AU and
     * "Tax" for any other input.
     */
    val taxName: String
        get() = CountryEnum.fromCountry(country).getTax
    /**
     * A null phone becomes an empty string, and any other value, blank ones included, is returned
     * unchanged; the country plays no part.
     */
    fun getPhone(phone: String?): String {
        return if (phone == null) "" else phone
    }

}
