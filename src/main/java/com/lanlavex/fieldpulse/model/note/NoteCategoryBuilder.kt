/*
 * Builds a blank-titled default category whose see and edit access are both role-based.
 */
package com.lanlavex.fieldpulse.model.note

import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.util.isHigherThen

object NoteCategoryBuilder {
    fun default(): NotesCategory {
        return NotesCategory("").apply {
            // Both lists hold the raw int values of every role for which
            // isHigherThen(SERVICE_AGENT) holds, leaving out ADVANCED_SERVICE_AGENT.
            allowToSeeByRoles = Role.values().filter { it.isHigherThen(Role.SERVICE_AGENT) && it != Role.ADVANCED_SERVICE_AGENT }.map { it.value }
            seeMode = PermissionMode.BY_ROLE.value
            allowToEditByRoles = Role.values().filter { it.isHigherThen(Role.SERVICE_AGENT) && it != Role.ADVANCED_SERVICE_AGENT }.map { it.value }
            editMode = PermissionMode.BY_ROLE.value
        }
    }
}
