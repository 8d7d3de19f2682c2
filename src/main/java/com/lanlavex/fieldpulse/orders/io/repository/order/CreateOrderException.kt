package com.lanlavex.fieldpulse.orders.io.repository.order

/**
 * Failure to create an order; the message may be null, and getMessage then returns null.
 */
class CreateOrderException(message: String?) : Exception(message)
