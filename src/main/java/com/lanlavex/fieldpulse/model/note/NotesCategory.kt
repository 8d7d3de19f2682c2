/*
 * A notes category that Gson fills through the SerializedName keys, with permissions stored as raw
 * ints. Typed accessors turn role ints into Role values through Role.fromValue and mode ints into
 * PermissionMode through PermissionMode.of. The setters store a mode's int back. NoteBuilder reads
 * these accessors to seed the permissions of new notes.
 */
package com.lanlavex.fieldpulse.model.note

import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.Role
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class NotesCategory(title: String) : Serializable {

    @SerializedName("id")
    var id: IdField? = null

    @SerializedName("is_personal")
    var isPersonal: Boolean = false

    @SerializedName("is_system")
    var isSystem: Boolean = false

    var title: String = title

    @SerializedName("allow_to_see_by_roles")
    var allowToSeeByRoles: List<Int>? = emptyList()

    @SerializedName("allow_to_see_by_users")
    var allowToSeeByUsers: List<String>? = emptyList()
        get() = field ?: emptyList()

    @SerializedName("allow_to_edit_by_roles")
    var allowToEditByRoles: List<Int>? = emptyList()

    @SerializedName("allow_to_edit_by_users")
    var allowToEditByUsers: List<String>? = emptyList()

    /**
     * 1 is BY_ROLE's value, so a new category defaults to role-based access for both seeing and
     * editing.
     */
    @SerializedName("allow_to_see_mode")
    var seeMode: Int = 1

    @SerializedName("allow_to_edit_mode")
    var editMode: Int = 1

    fun allowToSeeByRoles(): List<Role> = allowToSeeByRoles?.map { Role.fromValue(it) }.orEmpty()
    fun allowToEditByRoles(): List<Role> = allowToEditByRoles?.map { Role.fromValue(it) }.orEmpty()
    fun allowToSeeByUsers(): List<String> = allowToSeeByUsers.orEmpty()
    fun allowToEditByUsers(): List<String> = allowToEditByUsers.orEmpty()

    fun allowToSeeMode(): PermissionMode = PermissionMode.of(seeMode)
    fun allowToEditMode(): PermissionMode = PermissionMode.of(editMode)

    /**
     * Personal and system categories are both treated as not editable.
     */
    fun isEditable() = !isPersonal && !isSystem

    fun setEditMode(permissionMode: PermissionMode) {
        editMode = permissionMode.value
    }

    fun setSeeMode(permissionMode: PermissionMode) {
        seeMode = permissionMode.value
    }
}
