package com.lanlavex.fieldpulse.core.model.database

/**
 * A Reece catalogue item kept on the device (table reece_catalogue_items). taxRate is a percent.
 */
data class DatabaseReeceCatalogueItem(
    val id: String,
    val title: String,
    val quantity: Int,
    val unitMeasure: String?,
    val cost: Double,
    val price: Double,
    val taxRate: Double,
)
