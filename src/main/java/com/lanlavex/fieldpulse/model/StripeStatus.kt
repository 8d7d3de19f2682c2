/*
 * Maps Stripe subscription status strings to enum constants and flags which of those states count
 * as bad.
 */
package com.lanlavex.fieldpulse.model

enum class StripeStatus(val status: String) {
    TRIAL("trialing"),
    ACTIVE("active"),
    PAST_DUE("past_due"),
    CANCELED("canceled"),
    UNPAID("unpaid");

    /**
     * Returns true only for UNPAID and PAST_DUE. TRIAL, ACTIVE and CANCELED all return false.
     */
    fun isBadStatus(): Boolean {
        val bads = listOf(UNPAID, PAST_DUE)
        return bads.contains(this)
    }

    companion object {
        @JvmStatic
        fun fromValue(s: String): StripeStatus {
            // Matching ignores case, so "Active" gives ACTIVE. An unknown string makes first()
            // throw NoSuchElementException.
            return StripeStatus.values().filter { it.status.equals(s, true) }.first()
        }
    }

}
