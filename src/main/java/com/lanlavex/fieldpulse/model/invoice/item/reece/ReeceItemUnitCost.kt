package com.lanlavex.fieldpulse.model.invoice.item.reece

import com.google.gson.annotations.SerializedName

/**
 * The price of a Reece item in one unit of measure. cost is what the company pays before tax;
 * taxRate is a percent.
 */
data class ReeceItemUnitCost(
    val measure: String,
    val price: Double,
    val cost: Double,
    @SerializedName("tax_rate")
    val taxRate: Double
) {
    /**
     * The cost with tax added, e.g. 10.0 at 10 gives 11.0.
     */
    fun calculateCost(): Double = cost * (1 + taxRate / 100)
}
