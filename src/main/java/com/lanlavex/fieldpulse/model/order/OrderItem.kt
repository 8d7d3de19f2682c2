/*
 * Holds one order line as a Serializable data class. Only unitCost and taxRate can be changed
 * after construction, and each new instance gets a random uuid unless one is passed in.
 */
package com.lanlavex.fieldpulse.model.order

import java.io.Serializable
import java.util.UUID

data class OrderItem(
    val id: String,
    val title: String,
    val type: OrderItemType,
    var unitCost: Double,
    val price: Double?,
    val unitMeasure: String?,
    val isTaxed: Boolean,
    val quantity: Double,
    var taxRate: Double?,
    val uuid: UUID = UUID.randomUUID(),
    val externalId: String,
    val externalSyncStatus: String? = "",
    val externalType: String? = ""
) : Serializable
