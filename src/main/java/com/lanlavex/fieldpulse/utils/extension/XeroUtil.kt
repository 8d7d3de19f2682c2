/*
 * Maps Xero sale account and tax rate network models into invoice-item domain objects. Tax types
 * are lowercased with the default locale in both mappings. A tax rate's five per-category boolean
 * flags become a list of the categories it applies to.
 */
package com.lanlavex.fieldpulse.utils.extension

import com.lanlavex.fieldpulse.model.invoice.item.XeroSaleAccount
import com.lanlavex.fieldpulse.model.invoice.item.XeroSaleAccountCategory
import com.lanlavex.fieldpulse.model.invoice.item.XeroTaxRate
import com.lanlavex.fieldpulse.network.model.NetworkXeroSaleAccount
import com.lanlavex.fieldpulse.network.model.NetworkXeroTaxRate
import java.util.Locale

/**
 * id.value!! throws NullPointerException when the network id carries no value, and the same holds
 * in toTaxRate.
 */
fun NetworkXeroSaleAccount.toSaleAccount(): XeroSaleAccount =
    XeroSaleAccount(
        id = id.value!!,
        accountName = name,
        taxType = taxType.lowercase(Locale.getDefault()),
        category = XeroSaleAccountCategory.fromString(category),
    )


fun NetworkXeroTaxRate.toTaxRate(): XeroTaxRate =
    XeroTaxRate(
        id = id.value!!,
        taxName = name,
        rate = taxRate,
        taxType = taxType.lowercase(Locale.getDefault()),
        applicableSaleAccountCategories = applicableSaleAccountCategories(),
    )

/**
 * Categories come out in the fixed order asset, equity, expense, liability, revenue. For example,
 * only canApplyToExpenses and canApplyToRevenue set gives [EXPENSE, REVENUE], and no flags set
 * gives an empty list.
 */
private fun NetworkXeroTaxRate.applicableSaleAccountCategories(): List<XeroSaleAccountCategory> {
    val categories = mutableListOf<XeroSaleAccountCategory>()

    if (canApplyToAssets) categories.add(XeroSaleAccountCategory.ASSET)
    if (canApplyToEquity) categories.add(XeroSaleAccountCategory.EQUITY)
    if (canApplyToExpenses) categories.add(XeroSaleAccountCategory.EXPENSE)
    if (canApplyToLiabilities) categories.add(XeroSaleAccountCategory.LIABILITY)
    if (canApplyToRevenue) categories.add(XeroSaleAccountCategory.REVENUE)

    // toList hands back a new read-only List rather than the mutable builder.
    return categories.toList()
}
