package com.lanlavex.fieldpulse.model.invoice.item.reece

/**
 * One image of a Reece item, src being its URL.
 */
data class ReeceItemImage(val src: String, val width: Int)
