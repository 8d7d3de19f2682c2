package com.lanlavex.fieldpulse.orders.io.repository.order

/**
 * Failure to update an order; the message passes through unchanged and may be null.
 */
class UpdateOrderException(message: String?) : Exception(message)
