package com.lanlavex.fieldpulse.model.invoice.item

/**
 * A Xero tax rate (a percent) and the account categories it applies to. taxType is lower case.
 */
data class XeroTaxRate(
    val id: String,
    val taxName: String,
    val rate: Double,
    val taxType: String,
    val applicableSaleAccountCategories: List<XeroSaleAccountCategory>
)
