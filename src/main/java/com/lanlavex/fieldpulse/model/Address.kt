package com.lanlavex.fieldpulse.model

/**
 * A postal address found for a point on the map, in the parts the app stores for customers and
 * jobs.
 */
data class Address(
    val address: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val country: String?
)
