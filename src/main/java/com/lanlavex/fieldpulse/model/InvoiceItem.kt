package com.lanlavex.fieldpulse.model

import java.io.Serializable

/**
 * One priced line of an invoice, as the price calculators and the order item mapping read it.
 * taxRate is a percent.
 */
interface InvoiceItem : Serializable {
    val id: String?
    val title: String
    val type: String?
    val price: Double
    val quantity: Double
    val unitCost: Double
    val measure: String?
    val isTaxed: Boolean
    val taxRate: Double
    val externalId: String?
    val externalType: String?
    val externalSyncStatus: String?
}
