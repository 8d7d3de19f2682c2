/*
 * Pairs a team list with a user list as one immutable value.
 */
package com.lanlavex.fieldpulse.model

data class TeamsWithUsers(val teams: TeamList, val users: UserList) {
}
