package com.lanlavex.fieldpulse.utils

object PriceFormat {
    /**
     * Puts the minus of a negative amount before the currency symbol: "$-12.50" gives "-$12.50".
     * Other text is returned as is.
     */
    @JvmStatic
    fun format(currencySymbol: String, price: String): String =
        if (currencySymbol.isNotEmpty() && price.startsWith("$currencySymbol-")) {
            "-" + currencySymbol + price.substring(currencySymbol.length + 1)
        } else {
            price
        }
}
