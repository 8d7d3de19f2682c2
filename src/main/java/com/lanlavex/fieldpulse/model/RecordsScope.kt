package com.lanlavex.fieldpulse.model

/**
 * MY limits a list to the records the current user authored.
 */
enum class RecordsScope {
    ALL, MY
}
