package com.lanlavex.fieldpulse.model.comment

/**
 * Who writes a comment: the kind of author and their id.
 */
data class AuthorInfo(
    val type: AuthorType,
    val id: String?
)
