/*
 * Collects assignments and regroups them into one multi-user assignment per team id, keeping user
 * ids in list order.
 */
package com.lanlavex.fieldpulse.model

class AssignmentList: ArrayList<Assignment> {

    constructor(): super()

    constructor(capacity: Int): super(capacity)

    fun toMultiUserAssignments(): List<MultiUserAssignment> {
        return groupBy { it.teamId }.map { (teamId, assignments) ->
            MultiUserAssignment(teamId, assignments.map { it.userId })
        }
    }
}
