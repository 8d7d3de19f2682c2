/*
 * Holds only a refund amount, kept as text rather than a number.
 */
package com.lanlavex.fieldpulse.model

data class RefundBody(val amount: String)
