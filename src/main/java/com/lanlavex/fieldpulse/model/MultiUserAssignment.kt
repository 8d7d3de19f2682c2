package com.lanlavex.fieldpulse.model

/**
 * One team with the users assigned within it; no user ids means the team itself is assigned.
 */
data class MultiUserAssignment(
    val teamId: String,
    val userIds: List<String?>
)
