package com.lanlavex.fieldpulse.model.invoice.item

/**
 * Which catalogues the item picker offers.
 */
enum class ItemListMode {
    ALL_ITEMS, ONLY_REECE, ONLY_FIELDPULSE
}
