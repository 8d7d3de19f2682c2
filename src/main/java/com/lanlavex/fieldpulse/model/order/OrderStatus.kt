/*
 * Lists the order lifecycle statuses, each tied to its raw string.
 */
package com.lanlavex.fieldpulse.model.order

enum class OrderStatus(val value: String) {
    COMPOSE("compose"),
    DRAFT("draft"),
    ORDERED("ordered"),
    PENDING("pending"),
    ROUTE("route"),
    READY_FOR_PICKUP("ready_for_pickup"),
    PARTIALLY_RECEIVED("partially_received"),
    RECEIVED("received"),
    COMPLETED("completed"),
    CANCELED("canceled"),
    ISSUE("issue");

    companion object {
        fun fromRawValue(value: String?): OrderStatus {
            // The match is exact and case-sensitive, so null, unknown or differently cased input
            // such as "Draft" falls back to COMPOSE.
            return allOrderStatuses().find { it.value == value } ?: COMPOSE
        }

        private fun allOrderStatuses(): Array<OrderStatus> = values()
    }
}
