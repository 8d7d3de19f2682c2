/*
 * Receives a chosen role list, writes it into the activity's note as its view permission, and
 * shows the role names in seeRoleValueText.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.widget.TextView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Role

import kotlin.collections.joinToString

internal class NoteActivitySetupViews41 constructor(private val activity: NoteActivity) : Function1<List<Role>, Unit> {
    override fun invoke(roles: List<Role>) {
        activity.note.allowToSeeByRoles = roles
        // Role and user view permissions are kept exclusive, so choosing roles empties the user
        // list.
        activity.note.allowToSeeByUsers = emptyList()
        val seeRoleValueText = activity.findViewById<TextView>(R.id.seeRoleValueText)
        seeRoleValueText.text = activity.note.allowToSeeByRoles.toList().joinToString(
            transform = NoteActivitySetupViews411)
    }
}
