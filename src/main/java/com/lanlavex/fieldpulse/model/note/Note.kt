/*
 * A serializable note model that holds its text, see and edit permission modes, the role and user
 * lists those modes use, and an optional category id. Timestamps are kept as server strings and
 * turned into DateTime values only on request, through DateTimeHelper.fromFormat, then shifted to
 * the device zone. createdAtString is lateinit, so it must be set before createdAt() or
 * lastEdited() is called, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.lanlavex.fieldpulse.model.note

import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.Role
import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class Note(text: String,
           seeMode: PermissionMode,
           editMode: PermissionMode,
           allowToSeeByRoles: List<Role> = emptyList(),
           allowToSeeByUsers: List<String> = emptyList(),
           allowToEditByRoles: List<Role> = emptyList(),
           allowToEditByUsers: List<String> = emptyList()) : Serializable {

    var id: IdField? = null
    lateinit var createdAtString: String
    var updatedAt: String? = null
    var text: String = text
    var seeMode: PermissionMode = seeMode
    var editMode: PermissionMode = editMode

    var allowToSeeByRoles: List<Role> = allowToSeeByRoles
    var allowToSeeByUsers: List<String> = allowToSeeByUsers
    var allowToEditByRoles: List<Role> = allowToEditByRoles
    var allowToEditByUsers: List<String> = allowToEditByUsers

    var categoryId: String? = null

    /**
     * Parsed from the server date and shifted to the device's default zone, so the shown time
     * follows the device setting.
     */
    fun createdAt(): DateTime {
        return DateTimeHelper.fromFormat(createdAtString)
                .withZone(DateTimeZone.getDefault())
    }

    /**
     * Falls back to the creation string when updatedAt is null, so a note that was never edited
     * reports its creation time. The safe call passes a null parse result through as null.
     */
    fun lastEdited(): DateTime? {
        return DateTimeHelper.fromFormat(updatedAt
                ?: createdAtString)
                ?.withZone(DateTimeZone.getDefault())
    }
}
