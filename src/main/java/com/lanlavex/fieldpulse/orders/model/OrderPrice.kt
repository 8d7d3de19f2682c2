/*
 * Price triple from calculatePrice, whose total is subtotal plus tax.
 */
package com.lanlavex.fieldpulse.orders.model

data class OrderPrice(
    val subtotal: Double,
    val tax: Double,
    val total: Double
)
