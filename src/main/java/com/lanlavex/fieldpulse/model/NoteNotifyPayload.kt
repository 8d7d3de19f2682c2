/*
 * Notification settings for a note: a permission mode plus lists of roles and user strings to
 * notify.
 */
package com.lanlavex.fieldpulse.model

import com.lanlavex.fieldpulse.model.note.PermissionMode

data class NoteNotifyPayload constructor(
    var allowToNotifyMode: PermissionMode,
    var notifyToRoles: List<Role>,
    var notifyToUsers: List<String>
) {

}
