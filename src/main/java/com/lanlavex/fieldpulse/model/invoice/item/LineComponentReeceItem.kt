package com.lanlavex.fieldpulse.model.invoice.item

import com.lanlavex.fieldpulse.model.IdField
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Reece catalogue data sent with an invoice line or item made from a Reece item. Amounts are
 * text; taxInPrice says pricePlusTax already holds the tax.
 */
data class LineComponentReeceItem(
    val id: IdField,
    val name: String,
    val quantity: String,
    @SerializedName("tax_rate")
    val taxRate: String,
    @SerializedName("cost_price")
    val costPrice: String,
    @SerializedName("unit_measurement")
    val unitMeasurement: String?,
    val price: String,
    @SerializedName("price_plus_tax")
    val pricePlusTax: String,
    @SerializedName("tax_in_price")
    val taxInPrice: Boolean
) : Serializable
