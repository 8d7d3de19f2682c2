package com.lanlavex.fieldpulse.core.util

/**
 * Which of a customer's addresses an autocomplete fills.
 */
enum class AddressType {
    SERVICE,
    BILLING
}
