package com.lanlavex.fieldpulse.model

/**
 * The amount of a discount or surcharge, kept as typed: a percent or a fixed amount.
 */
data class PropertyValue(val type: PropertyValueType, val value: String)
