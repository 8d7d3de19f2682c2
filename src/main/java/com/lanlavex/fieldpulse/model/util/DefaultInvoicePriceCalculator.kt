/*
 * Computes an invoice's subtotal, tax and total from aggregate amounts, applying a surcharge, flat
 * and percentage discounts, and one tax rate to the taxed share.
 */
package com.lanlavex.fieldpulse.model.util

class DefaultInvoicePriceCalculator(
    private var taxableSubtotal: Double,
    private var nonTaxableSubtotal: Double,
    private var surchargeAmount: Double,
    private var surchargePercent: Double,
    private var discountAmount: Double,
    private var discountPercentage: Double,
    private var taxRate: Double
) : InvoiceCalculator {

    override fun calculateTotal(): Double {
        val subtotal = (nonTaxableSubtotal + taxableSubtotal + surchargeAmount) * (surchargePercent / 100 + 1)
        // A zero base returns zero early, which also stops the tax term from dividing by subtotal
        // when it is zero.
        if (subtotal == 0.0) {
            return 0.0
        }

        // Example: taxable 100 with a flat discount of 10, a 10% tax rate and nothing else gives a
        // base of 100, tax (100 - 10) * 0.1 = 9, and a total of 100 - 10 + 9 = 99.
        return (1 - discountPercentage / 100) * subtotal -
                discountAmount +

                (taxableSubtotal - discountAmount * taxableSubtotal / subtotal) *
                (taxRate / 100) *
                (1 - discountPercentage / 100)
    }

    override fun calculateSubtotal(): Double {
        // The subtotal is derived rather than summed, so the example above gives 99 - 9 = 90.
        return calculateTotal() - calculateTax()
    }

    override fun calculateTax(): Double {
        val subtotal = (nonTaxableSubtotal + taxableSubtotal + surchargeAmount) * (surchargePercent / 100 + 1)
        if (subtotal == 0.0) {
            return 0.0
        }

        // Before tax is applied, the flat discount is shared out by the taxable fraction of the
        // base.
        return (taxableSubtotal - discountAmount * taxableSubtotal / subtotal) *
                (taxRate / 100) *
                (1 - discountPercentage / 100)
    }
}
