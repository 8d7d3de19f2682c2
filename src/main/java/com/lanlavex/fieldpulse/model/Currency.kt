package com.lanlavex.fieldpulse.model

/**
 * A currency by its ISO code. NONE has no symbol.
 */
enum class Currency(val code: String, val symbol: String) {
    DOLLAR("USD", "$"),
    NONE("", "")
}
