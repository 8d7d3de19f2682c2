/*
 * Flattens multi-user assignments into one Assignment per team and user. An entry with no userIds
 * still yields one Assignment with a null user; team T with users a and b gives (T,a) and (T,b).
 */
package com.lanlavex.fieldpulse.model

import java.util.ArrayList

class MultiUserAssignmentList : ArrayList<MultiUserAssignment>() {

    fun toAssignmentList() = AssignmentList().apply {
        this@MultiUserAssignmentList.forEach {
            addAll(
                if (it.userIds.isNotEmpty()) {
                    it.userIds.map { userId ->
                        Assignment(it.teamId, userId)
                    }
                } else {
                    listOf(Assignment(it.teamId, null))
                }            )
        }
    }
}
