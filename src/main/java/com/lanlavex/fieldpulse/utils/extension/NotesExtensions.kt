/*
 * Permission checks for note categories and notes. Each check reads a permission mode. BY_USER
 * tests the user's id against an allowed-user list, BY_ROLE tests the user's role against an
 * allowed-role list, and any other mode allows everyone.
 */
package com.lanlavex.fieldpulse.utils.extension

import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.note.Note
import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.model.note.PermissionMode

/**
 * A category that is not editable rejects every user before the mode is read. For example, mode
 * BY_USER with allowed ids {5} lets user 5 edit and refuses user 6.
 */
fun NotesCategory.isEditableBy(user: User): Boolean {
    if (!isEditable()) return false

    val isNotAllowedForUserId: Boolean =
        allowToEditMode() == PermissionMode.BY_USER && user.id !in allowToEditByUsers()

    val isNotAllowedForUserRole: Boolean =
        allowToEditMode() == PermissionMode.BY_ROLE && user.role !in allowToEditByRoles()

    return when (allowToEditMode()) {
        PermissionMode.BY_USER -> {
            !isNotAllowedForUserId
        }

        PermissionMode.BY_ROLE -> {
            !isNotAllowedForUserRole
        }

        else -> true
    }

}

/**
 * Unlike editing, visibility has no overall gate, so only the see mode and its lists decide.
 */
fun NotesCategory.isVisibleFor(user: User): Boolean {
    val isNotAllowedForUserId: Boolean =
        allowToSeeMode() == PermissionMode.BY_USER && user.id !in allowToSeeByUsers()

    val isNotAllowedForUserRole: Boolean =
        allowToSeeMode() == PermissionMode.BY_ROLE && user.role !in allowToSeeByRoles()

    return when (allowToSeeMode()) {
        PermissionMode.BY_USER -> {
            !isNotAllowedForUserId
        }

        PermissionMode.BY_ROLE -> {
            !isNotAllowedForUserRole
        }

        else -> true
    }

}

/**
 * Reads the note's own editMode and lists, with no isEditable gate, so the category's rules are
 * not consulted here.
 */
fun Note.isEditableBy(user: User): Boolean {
    val isNotAllowedForUserId: Boolean = editMode == PermissionMode.BY_USER && user.id !in allowToEditByUsers
    val isNotAllowedForUserRole: Boolean = editMode == PermissionMode.BY_ROLE && user.role !in allowToEditByRoles
    return when (editMode) {
        PermissionMode.BY_USER -> !isNotAllowedForUserId
        PermissionMode.BY_ROLE -> !isNotAllowedForUserRole
        else -> true
    }
}
