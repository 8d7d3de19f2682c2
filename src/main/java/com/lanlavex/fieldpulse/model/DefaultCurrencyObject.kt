package com.lanlavex.fieldpulse.model

import java.io.Serializable

/**
 * The currency a company picked in its settings. DefaultCurrencyObjectSerializer writes only the
 * code.
 */
class DefaultCurrencyObject : Serializable {
    var code: String? = null
    var name: String? = null
    var symbol: String? = null
}
