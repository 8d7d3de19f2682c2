package com.lanlavex.fieldpulse.model

/**
 * One email address an email goes to.
 */
data class Recipient(val email: String)
