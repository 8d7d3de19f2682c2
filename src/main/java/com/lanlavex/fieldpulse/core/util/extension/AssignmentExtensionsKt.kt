/*
 * Collects each assignment's user, in list order, into a new list with one entry per assignment.
 */
package com.lanlavex.fieldpulse.core.util.extension

import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.User


fun AssignmentList.toUserList() : List<User> {
    val users = mutableListOf<User>()
    for(assignment in this) {
        users.add(assignment.user)
    }
    return users
}
