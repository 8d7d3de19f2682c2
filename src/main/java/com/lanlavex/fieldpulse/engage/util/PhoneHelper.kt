/*
 * Formats phone numbers for display according to a company's country. Instances come only from
 * withCompany, which stores the company's country; phoneFormatter then sends Australian companies
 * to the AU layout and every other country to the US layout. Both formatters first check whether
 * the input already contains a non-digit. Bare digit strings of known lengths are split into
 * groups, a formatted string is regrouped only at one specific length, and any other input is
 * returned unchanged.
 */
package com.lanlavex.fieldpulse.engage.util

import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company

class PhoneHelper private constructor(val country: String) {

    /**
     * The country string is compared with the AU enum entry's country value; an empty or unknown
     * country falls through to US formatting.
     */
    fun phoneFormatter(phone: String): String =  when(country) {
        LocalizationFormat.CountryEnum.AU.country -> phoneFormatterAU(phone)
        else -> phoneFormatterUSA(phone)
    }

    companion object {

        /**
         * Lengths are counts of characters in the raw input, including the leading plus in the
         * international cases.
         */
        private const val  PHONE_AU_WITHOUT_PLUS_LENGTH = 12
        private const val  PHONE_AU_NORMAL_LENGTH = 10
        private const val  PHONE_AU_INTERNATIONAL_LENGTH = 13
        private const val  PHONE_INTERNATIONAL_LENGTH = 12
        private const val  PHONE_NORMAL_LENGTH = 10
        private const val  PHONE_US_LENGTH = 11
        private const val  PHONE_LOCAL_LENGTH = 7

        /**
         * Removes every non-digit, so +1 (111) 111-1111 becomes 11111111111; no plus sign is added
         * back.
         */
        fun formatPhoneToE164(phone: String): String {
            return Regex("\\D+").replace(phone, "")
        }

        private fun localPhoneNumber(phone: String): String {
            val numberE164Format = formatPhoneToE164(phone)
            // Keeps the last ten digits when there are more, so 11111111111 drops its leading
            // country digit; shorter strings are returned whole.
            return if (numberE164Format.length > 10) numberE164Format.slice(IntRange(numberE164Format.length - PHONE_NORMAL_LENGTH, numberE164Format.length - 1)) else numberE164Format
        }

        private fun phoneFormatterUSA(phone: String): String {
            // Any non-digit, such as a plus, space or dash, marks the input as already formatted
            // and skips the digit-only layouts.
            val isFormattedNumber = Regex("\\D+").containsMatchIn(phone)
            var phoneFormatted = phone

            if (!isFormattedNumber) {
                // Digit-only lengths other than 11, 10 and 7 fall through and come back unchanged,
                // as does an empty string.
                when (phone.length) {
                    PHONE_US_LENGTH -> { //1-111-111-1111 - International
                        val code = phoneFormatted.slice(IntRange(0, 0))
                        val aCode = phoneFormatted.slice(IntRange(1, 3))
                        val part1 = phoneFormatted.slice(IntRange(4, 6))
                        val part2 = phoneFormatted.slice(IntRange(7, 10))
                        phoneFormatted =  "$code-$aCode-$part1-$part2"

                    }
                    PHONE_NORMAL_LENGTH -> { //(111) 111-1111
                        val aCode = phoneFormatted.slice(IntRange(0, 2))
                        val part1 = phoneFormatted.slice(IntRange(3, 5))
                        val part2 = phoneFormatted.slice(IntRange(6, 9))
                        phoneFormatted =  "($aCode) $part1-$part2"

                    }
                    PHONE_LOCAL_LENGTH -> { //111-1111
                        val part1 = phoneFormatted.slice(IntRange(0, 2))
                        val part2 = phoneFormatted.slice(IntRange(3, 6))
                        phoneFormatted =  "$part1-$part2"
                    }

                }

            } else {

                // Only a 12-character formatted input, such as +11111111111, is regrouped, with
                // its first two characters becoming the code.
                if (phone.length == 12) {
                    // "+1-111-111-1111"
                    val code = phoneFormatted.slice(IntRange(0, 1))
                    val aCode = phoneFormatted.slice(IntRange(2,4))
                    val part1 = phoneFormatted.slice(IntRange(5, 7))
                    val part2 = phoneFormatted.slice(IntRange(8, 11))
                    phoneFormatted =  "$code-$aCode-$part1-$part2"
                }
            }
            return phoneFormatted
        }

        private fun phoneFormatterAU(phone: String): String {
            val isFormattedNumber = Regex("\\D+").containsMatchIn(phone)
            var phoneFormatted = phone

            if (!isFormattedNumber) {
                // Ten digits split 4-3-3 and twelve digits split 2-2-4-4; other lengths are
                // returned as given.
                when (phone.length) {
                    PHONE_AU_NORMAL_LENGTH -> { //1111 111 111
                        val aCode = phoneFormatted.slice(IntRange(0,3))
                        val part1 = phoneFormatted.slice(IntRange(4,6))
                        val part2 = phoneFormatted.slice(IntRange(7,9))
                        phoneFormatted = "$aCode $part1 $part2"
                    }

                    PHONE_AU_WITHOUT_PLUS_LENGTH -> { //11 (11) 1111 1111
                        val aCode = phoneFormatted.slice(IntRange(0,1))
                        val part1 = phoneFormatted.slice(IntRange(2,3))
                        val part2 = phoneFormatted.slice(IntRange(4,7))
                        val part3 = phoneFormatted.slice(IntRange(8, 11))
                        phoneFormatted =  "$aCode ($part1) $part2 $part3"
                    }

                }
            } else {

                // A 13-character input such as +111111111111 keeps its first three characters, the
                // plus and two digits, as the leading group.
                if (phone.length == PHONE_AU_INTERNATIONAL_LENGTH) {
                    //+11 (11) 1111 1111
                   val aCode = phoneFormatted.slice(IntRange(0, 2))
                   val part1 = phoneFormatted.slice(IntRange(3, 4))
                   val part2 = phoneFormatted.slice(IntRange(5, 8))
                   val part3 = phoneFormatted.slice(IntRange(9, 12))
                   phoneFormatted = "$aCode ($part1) $part2 $part3"
                }
            }

            return phoneFormatted
        }

        /**
         * The only way to build a PhoneHelper, since the constructor is private.
         */
        fun withCompany(company: Company): PhoneHelper {
            return PhoneHelper(country = company.country)
        }
    }

}
