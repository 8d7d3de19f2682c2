package com.lanlavex.fieldpulse.utils

/**
 * The names a company can give its estimates.
 */
enum class EstimateName(private val title: String) {
    ESTIMATE("Estimate"),
    PROPOSAL("Proposal"),
    QUOTE("Quote"),
    BID("Bid");

    fun getName(): String = title
}
