package com.lanlavex.fieldpulse.model.invoice.item

/**
 * The class of a Xero account, which decides the tax rates it can take.
 */
enum class XeroSaleAccountCategory {
    ASSET, EQUITY, EXPENSE, LIABILITY, REVENUE;

    companion object {
        /**
         * Matches ignoring case; anything else gives null.
         */
        fun fromString(value: String?): XeroSaleAccountCategory? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
