package com.lanlavex.fieldpulse.orders.io.repository.order

/**
 * Failure to send an order, with one fixed message and no cause attached.
 */
class CannotSendOrderException : Exception("Can't send the order")
