/*
 * Turns a list of assignments into one flat map of indexed form-style keys for a request, with
 * different keys for managers and non-managers.
 */
package com.lanlavex.fieldpulse.network.model

import com.lanlavex.fieldpulse.model.User

class Assignment (
    val teamId: String,
    val unassigned: Boolean
) {
    companion object {
        @JvmStatic
        fun generateAssignments(assignments : List<Assignment>, user: User, isManager: Boolean): Map<String,String> {
            // Each entry becomes its own small map keyed by its list index, so a manager with two
            // assignments gets asn[0][unassigned], asn[0][team_id], asn[1][unassigned] and
            // asn[1][team_id]; an empty list gives an empty map.
            return assignments.mapIndexed { index, asn ->
                // Non-managers only send themselves as the assigned member
                if (isManager) mapOf(
                        "asn[$index][unassigned]" to asn.unassigned.toString(),
                        "asn[$index][team_id]" to asn.teamId
                ) else mapOf(
                        "asn[$index][assigned_members][0]" to (user.id ?: "")
                )
            }.flatMap {
                it.toList()
            }.toMap()
        }
    }
}
