package com.lanlavex.fieldpulse.model

import com.lanlavex.fieldpulse.model.invoice.item.LineComponentReeceItem
import com.google.gson.annotations.SerializedName

/**
 * An item on an invoice line. Prices and quantity arrive as typed text; text that is not a number
 * counts as 0.
 */
class LineComponent(
    override val id: String?,
    name: String,
    desc: String,
    price: String,
    override val type: String?,
    quantity: String,
    unitCost: String,
    @SerializedName("is_taxed")
    override val isTaxed: Boolean,
    val sku: String?,
    taxRate: Double?,
    selectedMeasure: String?
) : InvoiceItem {
    override val title: String = name
    val description: String = desc
    /**
     * For example, "12.5" gives 12.5, but "12,5" or "" gives 0.0.
     */
    override val price: Double = price.toDoubleOrNull() ?: 0.0
    override val quantity: Double = quantity.toDoubleOrNull() ?: 0.0

    @SerializedName("unit_cost")
    override val unitCost: Double = unitCost.toDoubleOrNull() ?: 0.0

    @SerializedName("tax_rate")
    override val taxRate: Double = taxRate ?: 0.0
    override val measure: String? = selectedMeasure

    @SerializedName("external_id")
    override var externalId: String? = null

    @SerializedName("external_type")
    override var externalType: String? = null

    @SerializedName("external_sync_status")
    override var externalSyncStatus: String? = null

    @SerializedName("reece_item")
    private var reeceItem: LineComponentReeceItem? = null

    fun setReeceItem(item: LineComponentReeceItem?) {
        reeceItem = item
    }
}
