package com.lanlavex.fieldpulse.orders.model

import com.lanlavex.fieldpulse.model.order.OrderStatus
import java.io.Serializable

/**
 * A data class that holds the user-selected values for filtering orders.
 */
data class FilterView(
    val statuses: List<OrderStatus>,
    val customers: Map<String, String>,
    val users: Map<String, String>,
    val isActive: Boolean,
    val isArchived: Boolean
) : Serializable
