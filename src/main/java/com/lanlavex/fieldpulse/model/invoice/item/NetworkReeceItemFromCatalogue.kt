package com.lanlavex.fieldpulse.model.invoice.item

import com.lanlavex.fieldpulse.model.IdField
import com.google.gson.annotations.SerializedName

/**
 * A product picked in the Reece catalogue, as the punch-out event sends it.
 */
data class NetworkReeceItemFromCatalogue(
    val id: IdField?,
    val title: String,
    val quantity: Int,
    @SerializedName("unit_measure")
    val unitMeasure: String?,
    val cost: Double,
    val price: Double,
    @SerializedName("tax_rate")
    val taxRate: Double
)
