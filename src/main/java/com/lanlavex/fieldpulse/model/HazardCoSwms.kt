package com.lanlavex.fieldpulse.model

/**
 * Holds id, title and url; all three are required and non-null.
 */
data class HazardCoSwms(val id: Int, val title: String, val url: String)
