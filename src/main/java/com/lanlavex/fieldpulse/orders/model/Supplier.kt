/*
 * Supplier record with a nullable id and a required name, email and vendor type.
 */
package com.lanlavex.fieldpulse.orders.model

import com.lanlavex.fieldpulse.model.order.VendorType

data class Supplier(
    val id: String?,
    val name: String,
    val email: String,
    val type: VendorType
)
