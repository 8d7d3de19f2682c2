package com.lanlavex.fieldpulse.orders.io.repository.order

/**
 * Failure to mark an order as ordered, always with the same fixed message.
 */
class CannotMarkOrderException : Exception("Can't mark the order as ordered")
