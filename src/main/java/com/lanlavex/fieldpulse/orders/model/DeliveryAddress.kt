package com.lanlavex.fieldpulse.orders.model

/**
 * Where an order is delivered; any part may be missing.
 */
data class DeliveryAddress(
    val address: String?,
    val flat: String?,
    val city: String?,
    val state: String?,
    val postcode: String?
)
