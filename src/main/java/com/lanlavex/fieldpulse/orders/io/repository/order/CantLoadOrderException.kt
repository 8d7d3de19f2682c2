/*
 * Exception that embeds the given order id in its message text.
 */
package com.lanlavex.fieldpulse.orders.io.repository.order

class CantLoadOrderException(orderId: String) : Exception("Can't load order $orderId")
