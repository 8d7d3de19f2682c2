package com.lanlavex.fieldpulse.model

/**
 * A user's profile picture; either field may be missing.
 */
data class Avatar(
    val fileName: String?,
    val url: String?
)
