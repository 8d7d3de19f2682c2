package com.lanlavex.fieldpulse.model

/**
 * How a job is billed; the value is what a job's billing field holds.
 */
enum class BillingMethod(private val value: Int) {
    NONE(0);

    fun `val`(): Int = value
}
