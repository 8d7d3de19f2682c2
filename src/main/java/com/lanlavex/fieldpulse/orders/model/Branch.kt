package com.lanlavex.fieldpulse.orders.model

/**
 * A supplier branch orders can be picked up from.
 */
data class Branch(
    val branchNumber: String,
    val address: String?,
    val email: String?,
    val lat: Double?,
    val long: Double?,
    val managerName: String?,
    val name: String?,
    val postcode: String?,
    val shortName: String?,
    val state: String?,
    val suburb: String?,
    val telephone: String?,
    val timezone: String?
)
