package com.lanlavex.fieldpulse.orders.io.repository.order

/**
 * A page of orders as server query parameters.
 */
interface OrderSpecification {
    val limit: Int
    val page: Int

    fun toParametersMap(): Map<String, String>
}
