/*
 * Turns a catalog item into an invoice line template and a line component. toInvoiceItemTemplate
 * picks one unit cost from the optional measure, fills the template from it, and then attaches a
 * component built from that same cost. This keeps the template's price, cost, tax and measure
 * consistent with the attached component, whatever selectedCost currently holds.
 */
@file:JvmName("ReeceItemKt")

package com.lanlavex.fieldpulse.model.invoice.item

import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.invoice.item.reece.ReeceItemUnitCost
import com.lanlavex.fieldpulse.model.util.DoubleNumberHelper

fun ReeceItem.toInvoiceItemTemplate(
    selectedMeasure: String? = null
): InvoiceItemTemplate {
    // Falls back to the first unit cost when no measure matches
    val cost = if (selectedMeasure == null) {
        // No measure means the first cost, so unitCost must be non-empty.
        unitCost[0]
    } else {
        unitCost.firstOrNull { it.measure.equals(selectedMeasure, true) } ?: unitCost[0]
    }


    return InvoiceItemTemplate(
        id.value,
        title,
        cost.price.toString(),
        quantityInt.toString(),
        cost.cost.toString(),
        false,
        cost.taxRate,
        "",
        cost.measure,
        InvoiceItemTemplate.ItemType.REECE_ITEM,
        true,
        id.value,
        ArrayList(),
    ).also {
        // This is built from the cost chosen by selectedMeasure above.
        it.reeceItem = toLineComponentReeceItem(cost)
    }
}

/**
 * Defaults to selectedCost. The taxed price treats taxRate as a percentage; for example, price
 * 10.0 with taxRate 5.0 gives 10.0 × 1.05 = 10.5.
 */
fun ReeceItem.toLineComponentReeceItem(cost: ReeceItemUnitCost = selectedCost): LineComponentReeceItem {
    return LineComponentReeceItem(
        id,
        title,
        quantityInt.toString(),
        cost.taxRate.toString(),
        "${cost.calculateCost()}",
        cost.measure,
        cost.price.toString(),
        DoubleNumberHelper.getRoundedNumberTwo(cost.price * (1 + cost.taxRate / 100)).toString(),
        true
    )
}
