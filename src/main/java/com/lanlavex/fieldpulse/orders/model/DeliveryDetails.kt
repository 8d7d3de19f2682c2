/*
 * Holds an order's delivery address, method, contact details, instructions and optional pickup
 * branch.
 */
package com.lanlavex.fieldpulse.orders.model

import com.lanlavex.fieldpulse.model.order.DeliveryMethod

data class DeliveryDetails(
    val address: DeliveryAddress,
    val deliveryMethod: DeliveryMethod,
    val phone: String,
    val email: String,
    val instructions: String,
    val pickupBranchId: String?,
)
