package com.lanlavex.fieldpulse.model

object InvoiceUtils {
    /**
     * Every item of every line, groups included, in line order.
     */
    @JvmStatic
    fun invoiceItems(lineItems: List<InvoiceLineItem>): InvoiceItemList =
        lineItems.flatMap { it.lineComponents }.toCollection(InvoiceItemList())
}
