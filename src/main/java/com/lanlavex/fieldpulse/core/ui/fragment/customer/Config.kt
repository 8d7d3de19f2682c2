package com.lanlavex.fieldpulse.core.ui.fragment.customer

/** How much of a customer the info card shows: EASY the basics, ADVANCED also the extra contacts and fields. */
enum class Config {
    EASY,
    ADVANCED
}
