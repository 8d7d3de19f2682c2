/*
 * This is its own IllegalArgumentException subtype, so callers can catch it apart from others.
 */
package com.lanlavex.fieldpulse.orders.util

class UnknownFilterAttributeException(message: String) : IllegalArgumentException(message)
