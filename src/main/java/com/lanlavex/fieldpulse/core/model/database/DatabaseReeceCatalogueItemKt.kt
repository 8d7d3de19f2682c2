/*
 * Builds invoice line components from cached Reece catalogue items and builds those cached rows
 * from network catalogue items. Each line component is tagged as a Reece item and carries a
 * LineComponentReeceItem with cost, price and a tax-inclusive cost.
 */
package com.lanlavex.fieldpulse.core.model.database

import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.LineComponent
import com.lanlavex.fieldpulse.model.invoice.item.LineComponentReeceItem
import com.lanlavex.fieldpulse.model.invoice.item.NetworkReeceItemFromCatalogue
import com.lanlavex.fieldpulse.model.util.DoubleNumberHelper

/**
 * The third argument gets the title only when isXeroEnabled is true, otherwise an empty string.
 */
fun DatabaseReeceCatalogueItem.toLineComponent(isXeroEnabled: Boolean): LineComponent {
    // LineComponent is a Java class, so its constructor takes positional arguments
    val lineComponent = LineComponent(
        id,
        title,
        if (isXeroEnabled) title else "",
        price.toString(),
        "reece-item",
        quantity.toString(),
        cost.toString(),
        true,
        id,
        taxRate,
        unitMeasure,
    )
    // The external id repeats the item's own id, and the external type "reece" marks where the
    // line came from.
    lineComponent.externalId = lineComponent.id
    lineComponent.externalType = "reece"
    // pricePlusTax is worked out from cost, not price, as cost × (1 + taxRate / 100) passed
    // through getRoundedNumberTwo; for example, cost 8.0 with taxRate 25 gives 10.0.
    lineComponent.setReeceItem(
        LineComponentReeceItem(
            id = IdField(lineComponent.id),
            name = lineComponent.title,
            quantity = lineComponent.quantity.toString(),
            taxRate = lineComponent.taxRate.toString(),
            costPrice = cost.toString(),
            unitMeasurement = unitMeasure,
            price = price.toString(),
            pricePlusTax = DoubleNumberHelper.getRoundedNumberTwo(
                cost.times(other = 1 + lineComponent.taxRate!! / 100.0)
            ).toString(),
            taxInPrice =  true
        )
    )
    return lineComponent
}

/**
 * A missing network id becomes an empty string.
 */
fun NetworkReeceItemFromCatalogue.toDatabaseItem(): DatabaseReeceCatalogueItem {
    return DatabaseReeceCatalogueItem(
        id = id?.value.orEmpty(),
        title = title,
        quantity = quantity,
        unitMeasure = unitMeasure,
        cost = cost,
        price = price,
        taxRate = taxRate,
    )
}
