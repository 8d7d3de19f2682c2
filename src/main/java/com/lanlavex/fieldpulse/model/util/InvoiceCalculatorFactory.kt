/*
 * Chooses how an invoice's prices are calculated. The invoice overload turns the invoice's
 * surcharge, discount and line items into plain numbers, then passes them to the numeric overload.
 * That overload returns an item-based calculator when the company's isXeroEnabled flag is true,
 * and otherwise returns DefaultInvoicePriceCalculator. Callers get back an InvoiceCalculator in
 * both cases.
 */
package com.lanlavex.fieldpulse.model.util

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceItemList
import com.lanlavex.fieldpulse.model.InvoiceUtils
import com.lanlavex.fieldpulse.model.PropertyValueType

object InvoiceCalculatorFactory {
    @JvmStatic
    fun createCalculator(
        items: InvoiceItemList,
        taxableSubtotal: Double,
        nonTaxableSubtotal: Double,
        surchargeAmount: Double,
        surchargePercent: Double,
        discountAmount: Double,
        discountPercentage: Double,
        taxRate: Double,
        company: Company?
    ): InvoiceCalculator {
        // A null company, or a flag that is false, selects the default calculator. The item-based
        // calculator uses only items and ignores every aggregate argument.
        return if (company?.isXeroEnabled == true) {
            XeroPriceCalculator(items = items)
        } else {
            DefaultInvoicePriceCalculator(
                taxableSubtotal = taxableSubtotal,
                nonTaxableSubtotal = nonTaxableSubtotal,
                surchargeAmount = surchargeAmount,
                surchargePercent = surchargePercent,
                discountAmount = discountAmount,
                discountPercentage = discountPercentage,
                taxRate = taxRate
            )
        }
    }

    @JvmStatic
    fun createCalculator(invoice: Invoice, company: Company?): InvoiceCalculator {
        // The surcharge is either a percentage or a flat amount, so one of the pair is always 0.0.
        // For example, a PERCENT surcharge of 5 gives percent 5.0 and amount 0.0, and any other
        // type gives the reverse. If there is no surcharge, both are zero.
        val surchargePercent: Double
        val surchargeAmount: Double

        if (invoice.lineSurcharge != null) {
            val value = invoice.lineSurcharge.propertyValue.value.toDouble()
            if (invoice.lineSurcharge.propertyValue.type == PropertyValueType.PERCENT) {
                surchargePercent = value
                surchargeAmount = 0.0
            } else {
                surchargePercent = 0.0
                surchargeAmount = value
            }
        } else {
            surchargePercent = 0.0
            surchargeAmount = 0.0
        }

        val discountPercent: Double
        val discountAmount: Double

        // The discount follows the same split as the surcharge: PERCENT fills the percent, any
        // other type fills the flat amount, and no discount leaves both at zero.
        if (invoice.lineDiscount != null) {
            val value = invoice.lineDiscount.propertyValue.value.toDouble()
            if (invoice.lineDiscount.propertyValue.type == PropertyValueType.PERCENT) {
                discountPercent = value
                discountAmount = 0.0
            } else {
                discountPercent = 0.0
                discountAmount = value
            }
        } else {
            discountPercent = 0.0
            discountAmount = 0.0
        }

        val items = InvoiceUtils.invoiceItems(invoice.lineItems)
        var taxableSubtotal = 0.0
        var nonTaxableSubtotal = 0.0

        // Each line adds price times quantity to the taxable or the non-taxable subtotal,
        // depending on isTaxed. For example, a taxed line priced 10 with quantity 3 adds 30 to the
        // taxable subtotal. With no items, both subtotals stay zero.
        items.forEach {
            val lineTotal = it.price * it.quantity
            if (it.isTaxed) {
                taxableSubtotal += lineTotal
            } else {
                nonTaxableSubtotal += lineTotal
            }
        }

        // The converted items are passed on as well, so the item-based calculator can work per
        // line while the default one uses the sums.
        return createCalculator(
            items = items,
            taxableSubtotal = taxableSubtotal,
            nonTaxableSubtotal = nonTaxableSubtotal,
            surchargeAmount = surchargeAmount,
            surchargePercent = surchargePercent,
            discountAmount = discountAmount,
            discountPercentage = discountPercent,
            taxRate = invoice.taxRate,
            company = company
        )
    }
}
