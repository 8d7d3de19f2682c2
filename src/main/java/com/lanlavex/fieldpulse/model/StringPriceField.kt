package com.lanlavex.fieldpulse.model

/**
 * A price sent as text; toValue turns the text into the number once, when the field is built.
 */
class StringPriceField(override val source: String, toValue: (String) -> Double) : PriceField<String> {
    override val value: Double = toValue(source)
}
