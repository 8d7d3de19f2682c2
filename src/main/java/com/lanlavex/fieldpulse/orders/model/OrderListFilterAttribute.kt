package com.lanlavex.fieldpulse.orders.model

import com.lanlavex.fieldpulse.model.order.OrderStatus

/**
 * One condition of the order list filter.
 */
sealed class OrderListFilterAttribute {
    data class Status(val statuses: List<OrderStatus>) : OrderListFilterAttribute()
    data class AssignedCustomer(val customerIds: List<String>) : OrderListFilterAttribute()
    data class AssignedUsers(val userIds: List<String>) : OrderListFilterAttribute()

    /**
     * Active orders, or archived (deleted) ones.
     */
    sealed class Method : OrderListFilterAttribute() {
        object ACTIVE : Method()
        object ARCHIVED : Method()
    }
}
