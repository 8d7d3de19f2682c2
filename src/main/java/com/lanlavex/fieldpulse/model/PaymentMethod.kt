package com.lanlavex.fieldpulse.model

/**
 * How a payment was made, sent to the server as its int value.
 */
enum class PaymentMethod(private val value: Int) {
    CASH(0);

    fun `val`(): Int = value
}
