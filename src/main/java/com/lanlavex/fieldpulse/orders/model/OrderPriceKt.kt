/*
 * Computes an order's price from its items: the subtotal sums unit cost times quantity over all
 * items, tax is summed only over taxed items, and the total adds the two, so an empty list gives
 * zero for all three. REECE items use their own tax rate, or the company rate when that is null,
 * but switch to the company rate when the vendor is THIRD_PARTY; all other items always use the
 * company rate.
 */
package com.lanlavex.fieldpulse.orders.model

import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.OrderItemType
import com.lanlavex.fieldpulse.model.order.VendorType

fun price(order: Order, companyTaxRate: Double, vendorType: VendorType): OrderPrice =
    order.items.calculatePrice(companyTaxRate, vendorType)

fun List<OrderItem>.calculatePrice(companyTaxRate: Double, vendorType: VendorType): OrderPrice =
    OrderPrice(
        subtotal = calculateSubtotal(this),
        tax = calculateTax(this, companyTaxRate, vendorType),
        total = price(this, companyTaxRate, vendorType)
    )

private fun price(items: List<OrderItem>, taxRate: Double, vendorType: VendorType): Double =
    calculateSubtotal(items) + calculateTax(items, taxRate, vendorType)

private fun calculateSubtotal(list: List<OrderItem>): Double {
    val reeceItems = list.filter { item -> item.type == OrderItemType.REECE }
    val notReeceItems = list.filter { item -> item.type != OrderItemType.REECE }

    val notReecePrice = notReeceItems.fold(0.0) { sum, item -> sum + (item.unitCost * item.quantity) }
    val reecePrice = reeceItems.fold(0.0) { sum, item -> sum + (item.unitCost * item.quantity) }
    return reecePrice + notReecePrice
}

private fun calculateTax(list: List<OrderItem>, companyTaxRate: Double, vendorType: VendorType): Double {
    val reeceItems = list.filter { it.type == OrderItemType.REECE }
    val notReeceItems = list.filter { it.type != OrderItemType.REECE }
    val taxedNotReeceItems = notReeceItems.filter(OrderItem::isTaxed)

    val reeceSum = reeceItems.filter(OrderItem::isTaxed).fold(0.0) { sum, item ->
        val taxRate: Double = item.taxRate ?: companyTaxRate
        // Rates are percentages, so an item at unit cost 10.0, quantity 3 and rate 8.0 adds 10.0 *
        // 0.08 * 3 = 2.4.
        sum + (item.unitCost * ((if (vendorType === VendorType.THIRD_PARTY) companyTaxRate else taxRate) / 100.0) * item.quantity)
    }

    val notReeceSum = taxedNotReeceItems.foldIndexed(0.0) { _, sum, item ->
        val taxRate: Double = companyTaxRate

        sum + (item.unitCost * (taxRate / 100.0) * item.quantity)
    }

    return reeceSum + notReeceSum
}
