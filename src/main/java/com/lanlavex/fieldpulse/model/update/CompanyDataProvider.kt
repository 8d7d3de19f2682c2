/*
 * Holds a company's country and its currency symbol; fromCompany is the only way to build one,
 * because the constructor is private.
 */
package com.lanlavex.fieldpulse.model.update

import com.lanlavex.fieldpulse.model.Company

class CompanyDataProvider private constructor(
    val country: String,
    val currency: String
) {
    companion object {
        fun fromCompany(company: Company): CompanyDataProvider {
            return CompanyDataProvider(
                company.country,
                company.currency.symbol
            )
        }
    }
}
