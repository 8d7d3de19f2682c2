package com.lanlavex.fieldpulse.model

import java.io.Serializable

/**
 * One priced line of an invoice, as the price calculators read it. taxRate is a percent.
 */
interface InvoiceItem : Serializable {
    val price: Double
    val quantity: Double
    val isTaxed: Boolean
    val taxRate: Double
}
