package com.lanlavex.fieldpulse.model.invoice.item

/**
 * The company's Xero accounts and tax rates, loaded together for the item screens.
 */
data class TaxRateAndAccounts(
    val saleAccounts: List<XeroSaleAccount>,
    val taxRates: List<XeroTaxRate>
)
