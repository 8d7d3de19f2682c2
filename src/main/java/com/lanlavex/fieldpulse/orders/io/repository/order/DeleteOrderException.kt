package com.lanlavex.fieldpulse.orders.io.repository.order

/**
 * Failure to delete an order, carrying the caller's message, which may be null.
 */
class DeleteOrderException(message: String?) : Exception(message)
