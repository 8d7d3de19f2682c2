package com.lanlavex.fieldpulse.model.order

/**
 * How an order reaches the customer: delivered, or picked up at a branch.
 */
enum class DeliveryMethod {
    DELIVERY, PICKUP
}
