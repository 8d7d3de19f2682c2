/*
 * Builds a company's default email settings from its email preference map. The from address, from
 * name and CC are each taken only when their method is CUSTOM, while the to address is taken as
 * stored.
 */
package com.lanlavex.fieldpulse.utils

import com.lanlavex.fieldpulse.model.Company

/**
 * The private constructor makes of the only way to build one.
 */
class EmailConfig private constructor(
    val fromAddress: String?,
    val fromName: String?,
    val cc: String?,
    val to: String?,
) {
    companion object {
        fun of(company: Company): EmailConfig {
            val pref = company.emailPrefs()
            val nameMethod = Company.MethodValue.of(pref["default_from_name_method"])
            val fromMethod = Company.MethodValue.of(pref["default_from_address_method"])
            val ccMethod = Company.MethodValue.of(pref["default_cc_address_method"])

            // Any method other than CUSTOM leaves the field null, even when an address is stored.
            val fromAddress = when (fromMethod == Company.MethodValue.CUSTOM) {
                true -> pref["default_from_address"]
                else -> null
            }
            val fromName = when (nameMethod == Company.MethodValue.CUSTOM) {
                true -> pref["default_from_name"]
                else -> null
            }
            val ccAddress = when (ccMethod == Company.MethodValue.CUSTOM) {
                true -> pref["default_cc_address"]
                else -> null
            }
            val toAddress = pref["default_to_address"]

            return EmailConfig(fromAddress = fromAddress, fromName = fromName, cc = ccAddress, to = toAddress)
        }
    }
}
