/*
 * Receives chosen roles, makes them the note's edit permission while clearing edit users, and
 * shows their names in editRoleValueText.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.widget.TextView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Role

import kotlin.collections.joinToString

internal class NoteActivitySetupViews81 constructor(private val activity: NoteActivity) : Function1<List<Role>, Unit> {
    override fun invoke(roles: List<Role>) {
        activity.note.allowToEditByRoles = roles
        activity.note.allowToEditByUsers = emptyList()
        val editRoleValueText = activity.findViewById<TextView>(R.id.editRoleValueText)
        // With the default separator, two roles named A and B display as "A, B"; no roles display
        // as empty text.
        editRoleValueText.text = activity.note.allowToEditByRoles.toList().joinToString(
            transform = NoteActivitySetupViews811)
    }
}
