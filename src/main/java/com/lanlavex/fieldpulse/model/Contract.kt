package com.lanlavex.fieldpulse.model

/**
 * A contract that can be attached to an invoice PDF.
 */
data class Contract(val id: String, val name: String)
