package com.lanlavex.fieldpulse.model

/**
 * A price as the server sent it (source) together with its numeric value.
 */
interface PriceField<T> {
    val source: T
    val value: Double
}
