/*
 * Builds a set of OrderListFilterAttribute entries from a FilterView, always adding a Status entry
 * and adding each other entry only when it is selected.
 */
@file:JvmName("FilterViewKt")

package com.lanlavex.fieldpulse.orders.model

import com.lanlavex.fieldpulse.model.order.OrderStatus

fun FilterView.toFilterAttributes(): Set<OrderListFilterAttribute> =
    mutableSetOf<OrderListFilterAttribute>().apply {
        if (this@toFilterAttributes.statuses.isNotEmpty()) {
            add(OrderListFilterAttribute.Status(this@toFilterAttributes.statuses))
        } else {
            // An empty status selection expands to every OrderStatus value.
            add(OrderListFilterAttribute.Status(OrderStatus.values().toList()))
        }
        if (this@toFilterAttributes.customers.isNotEmpty()) {
            // Only the map keys are passed on.
            add(OrderListFilterAttribute.AssignedCustomer(this@toFilterAttributes.customers.keys.toList()))
        }
        if (this@toFilterAttributes.users.isNotEmpty()) {
            add(OrderListFilterAttribute.AssignedUsers(this@toFilterAttributes.users.keys.toList()))
        }
        // The two flags are checked separately, so both methods may be added.
        if (this@toFilterAttributes.isActive) add(OrderListFilterAttribute.Method.ACTIVE)
        if (this@toFilterAttributes.isArchived) add(OrderListFilterAttribute.Method.ARCHIVED)
    }
