package com.lanlavex.fieldpulse.model.invoice.item

/**
 * A Xero account items can be sold to. taxType is lower case.
 */
data class XeroSaleAccount(
    val id: String,
    val accountName: String,
    val taxType: String,
    val category: XeroSaleAccountCategory?
)
