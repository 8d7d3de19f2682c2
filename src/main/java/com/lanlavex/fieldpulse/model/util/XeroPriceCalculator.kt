/*
 * Computes totals per line item: the subtotal sums price times quantity, tax applies each item's
 * own rate, and the total adds the two. For example, price 20, quantity 2 at 15% gives 40, 6 and
 * 46.
 */
package com.lanlavex.fieldpulse.model.util

import com.lanlavex.fieldpulse.model.InvoiceItemList

class XeroPriceCalculator(private val items: InvoiceItemList) : InvoiceCalculator {

    override fun calculateSubtotal(): Double {
        return items.map { it.price * it.quantity }.sum()
    }

    override fun calculateTax(): Double {
        return items.map { it.taxRate / 100 * (it.price * it.quantity) }.sum()
    }

    override fun calculateTotal(): Double {
        return calculateSubtotal() + calculateTax()
    }
}
